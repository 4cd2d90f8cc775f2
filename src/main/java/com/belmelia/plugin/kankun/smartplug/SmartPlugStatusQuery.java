/*
 * Worker task that asks the service to switch one plug, forwards the returned status (or -1 on a
 * RemoteException) together with the setting to the action's connectionHandler, then unbinds the
 * action.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.os.Message;
import android.os.RemoteException;

import service.aidl.PlugService;

class SmartPlugStatusQuery implements Runnable {

	private final PlugService service;
	private final String plugMac;
	private final SmartPlugSetting setting;
	final SmartPlugAction action;

	SmartPlugStatusQuery(SmartPlugAction action, PlugService service, String plugMac, SmartPlugSetting setting) {
		this.action = action;
		this.service = service;
		this.plugMac = plugMac;
		this.setting = setting;
	}

	@Override
	public void run() {
		try {
			int status = this.service.switchPlug(plugMac);
			Message msg = action.connectionHandler.obtainMessage();
			// The returned code becomes msg.what; SmartPlugHandler reads 0 as off and 1 as on.
			msg.what = status;
			// 状态和设置通过消息传递
			msg.obj = setting;
			action.connectionHandler.sendMessage(msg);
		} catch (RemoteException ex) {
			ex.printStackTrace();
			// Reported as a failed connection.
			action.connectionHandler.obtainMessage(-1, setting).sendToTarget();
		}
		// Unbinds after both success and a RemoteException.
		action.getContext().unbindService(action);
	}
}
