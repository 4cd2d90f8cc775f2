package com.dalrivo.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SMARTKEY_STATE_CHANGED with "state" false (SmartKey turned off) dismisses the headset alert.
 */
class StateChangeReceiver extends BroadcastReceiver {

	final HeadsetAlertActivity activity;

	StateChangeReceiver(HeadsetAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!intent.getBooleanExtra("state", true)) {
			activity.dismissAlert();
		}
	}
}
