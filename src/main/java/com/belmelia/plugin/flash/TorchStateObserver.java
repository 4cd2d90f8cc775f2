/*
 * Reacts to torch_state changes. State 1 shows the monitor's notification, 0 cancels notification
 * 623, and any other value does nothing. Each change also toasts the raw value.
 */
package com.belmelia.plugin.flash;

import android.database.ContentObserver;
import android.os.Handler;
import android.widget.Toast;

class TorchStateObserver extends ContentObserver{
	final TorchStateMonitor monitor;
	
	TorchStateObserver(TorchStateMonitor monitor, Handler handler) {
		super(handler);
		this.monitor = monitor;
	}

	@Override
	public void onChange(boolean selfChange) {
		Toast.makeText(monitor.app, monitor.getTorchState() + "", Toast.LENGTH_LONG).show();
		// The state is read again here rather than reusing the value already toasted.
		switch (monitor.getTorchState()) {
		case 1:
			monitor.showNotification();
			break;
		case 0:
			monitor.notificationManager.cancel(623);
			break;
		default:
			break;
		}
	}
}
