/*
 * On any broadcast it receives, asks AppContext to enable a receiver for the app's main component,
 * passing this receiver's own class.
 */
package com.dalrivo.framework.recognition;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dalrivo.framework.AppContext;

public class BootCompleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ComponentName name = AppContext.getMainComponent();
		AppContext.getInstance().enableReceiver(name, getClass());
	}
}
