/*
 * Screen-off broadcast receiver that makes the headset alert run showHeadsetAlert, which either
 * finishes it or relaunches it.
 */
package com.dalrivo.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {

	final HeadsetAlertActivity activity;

	ScreenOffReceiver(HeadsetAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.showHeadsetAlert();
	}

}
