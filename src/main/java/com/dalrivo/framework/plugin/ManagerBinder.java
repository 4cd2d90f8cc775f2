/*
 * PluginServiceManager.onBind returns this binder, so a bound client can reach the manager
 * instance through either getService or getManager.
 */
package com.dalrivo.framework.plugin;

import android.app.Service;
import android.os.Binder;

final class ManagerBinder extends Binder implements ServiceBinder {

	private final PluginServiceManager manager;

	ManagerBinder(PluginServiceManager manager) {
		this.manager = manager;
	}

	@Override
	public Service getService() {
		return getManager();
	}

	public PluginServiceManager getManager() {
		return manager;
	}
}
