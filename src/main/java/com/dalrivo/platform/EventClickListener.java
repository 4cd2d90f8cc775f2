/*
 * Click listener that asks the EventActivity to download all APKs when the bound view is tapped.
 */
package com.dalrivo.platform;

import android.view.View;

class EventClickListener implements View.OnClickListener {

	final EventActivity activity;

	EventClickListener(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.downloadAllApk();
	}

}
