/*
 * Long-click listener that consumes every long press by returning true, so the event goes no
 * further.
 */
package com.dalrivo.platform;

import android.view.View;

class EventLongClickListener implements View.OnLongClickListener {

	final EventActivity activity;

	EventLongClickListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		return true;
	}

}
