/*
 * On screen-off, destroys every session flagged to wake the device and asks the session manager's
 * thread to stop the foreground monitor.
 */
package com.dalrivo.framework.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenOffReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SessionManager sessionManager = SessionManager.getInstance();
		for (Session session : sessionManager.getSessions()) {
			if (session.hasFlag(Session.FLAG_WAKEUP_DEVICE)) {
				session.destroy();
			}
		}
		sessionManager.handler.sendEmptyMessage(SessionManager.MSG_STOP_MONITOR);
	}
}
