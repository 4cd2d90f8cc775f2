package com.dalrivo.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * CLOSE_SYSTEM_DIALOGS sent for the home key shows the headset alert, as the home key does in
 * HeadsetAlertActivity.onKeyDown.
 */
class CloseDialogsReceiver extends BroadcastReceiver {

	final HeadsetAlertActivity activity;

	CloseDialogsReceiver(HeadsetAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("homekey".equals(intent.getStringExtra("reason"))) {
			activity.showHeadsetAlert();
		}
	}
}
