/*
 * Lights the earphone status icon while the earphone button is held: a press enables it and a
 * release disables it.
 */
package com.landano.android.gionee.gui;

import android.view.MotionEvent;
import android.view.View;

final class HeadsetMotionListener implements View.OnTouchListener
{
	final HeadsetResolveActivity activity;

	HeadsetMotionListener(final HeadsetResolveActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			activity.statusIcon.setEnabled(true);
			break;
		case MotionEvent.ACTION_UP:
			activity.statusIcon.setEnabled(false);
			break;
		}
		// Returning false leaves the event unconsumed, so the button's click listener still fires.
		return false;
	}
}
