/*
 * Touch listener that consumes only ACTION_MOVE events, so drags are swallowed while down and up
 * events still reach the view.
 */
package com.dalrivo.platform;

import android.view.MotionEvent;
import android.view.View;

class HelpTouchListener implements android.view.View.OnTouchListener{
	final HelpCenterActivity activity;

	HelpTouchListener(HelpCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		return MotionEvent.ACTION_MOVE == motionevent.getAction();
	}
}
