package com.dalrivo.platform;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SMARTKEY_STATE_CHANGED closes the activity hosting the headset error dialog.
 */
class HeadsetStateReceiver extends BroadcastReceiver {

	final HeadsetErrorDialog dialog;

	HeadsetStateReceiver(HeadsetErrorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Activity activity = dialog.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
}
