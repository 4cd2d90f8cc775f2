/*
 * Popup menu that closes when the menu or back key is released or when a touch lands outside it.
 * The constructor makes the popup focusable and touchable outside its bounds, and it installs the
 * outside-touch interceptor.
 */
package com.dalrivo.platform.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalrivo.platform.R;

public class MenuPopupWindow extends PopupWindow implements View.OnKeyListener {

	public MenuPopupWindow(Context context) {
		super(context);

		Resources r = context.getResources();
		update();
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setTouchable(true);
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(r.getDrawable(R.drawable.action_menu_background));
		setTouchInterceptor(new MenuTouchInterceptor(this));
	}

	// Consumes the menu and back keys and dismisses the popup when they are released.
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent ev) {
		boolean ret = false;
		if (KeyEvent.KEYCODE_MENU == keyCode || KeyEvent.KEYCODE_BACK == keyCode) {
			ret = true;
			switch (ev.getAction()) {
			case KeyEvent.ACTION_UP:
				this.dismiss();
			}
		}

		return ret;
	}

	@Override
	public void setContentView(View v) {
		// Content must be focusable and route its keys here, or onKey never runs; set content only
		// through this method.
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.setOnKeyListener(this);
		super.setContentView(v);
	}
}
