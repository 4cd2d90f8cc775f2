/*
 * On the close broadcast, it sends the system torch toggle and unregisters itself. It then clears
 * the monitor's field so showNotification will not unregister it a second time.
 */
package com.belmelia.plugin.flash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ToggleTorchReceiver extends BroadcastReceiver {
	final TorchStateMonitor monitor;
	
	ToggleTorchReceiver(TorchStateMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent startIntent = new Intent("miui.intent.action.TOGGLE_TORCH");
		startIntent.putExtra("miui.intent.extra.IS_TOGGLE", true);
		monitor.app.sendBroadcast(startIntent);
		monitor.app.unregisterReceiver(monitor.receiver);
		// Without this reset, the next showNotification would unregister a receiver that is no
		// longer registered.
		monitor.receiver = null;
	}
}
