package com.dalrivo.platform.widget;

import android.view.MotionEvent;
import android.view.View;

class MenuTouchInterceptor implements View.OnTouchListener {
	
	final MenuPopupWindow menu;

	MenuTouchInterceptor(MenuPopupWindow menu) {
		this.menu = menu;
	}

	// Dismisses the menu when a touch lands outside of it.
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean ret = false;
		// Other touches return false so that they still reach the menu content.
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			menu.dismiss();
			ret = true;
		}
		return ret;
	}
}
