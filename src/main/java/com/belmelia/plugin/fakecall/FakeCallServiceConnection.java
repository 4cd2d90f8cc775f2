/*
 * Bound to the plugin service manager, it decides on connection whether to start a fresh call or
 * restart the running one. With no running FakeCallService plugin it collapses the status bar and
 * starts the service with the action's setting; otherwise the stop.service.key broadcast makes
 * FakeCallReceiver stop the call and restart it with that setting.
 */
package com.belmelia.plugin.fakecall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.framework.plugin.ServiceBinder;

/**
 * 连接插件服务后，启动来电服务，或通知已运行的来电服务重新来电
 */
class FakeCallServiceConnection implements ServiceConnection {
	final FakeCallAction action;
	private final Context context;

	FakeCallServiceConnection(FakeCallAction action, Context context) {
		this.action = action;
		this.context = context;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The binder is expected to be the framework's ServiceBinder wrapping the manager.
		PluginServiceManager manager = (PluginServiceManager) ((ServiceBinder) service).getService();
		ComponentName componentName = new ComponentName(context,
				FakeCallService.class);

		FakeCallService plugin = manager
				.getPlugin(componentName);
		if (plugin == null) {
			FakeCallUtils.collapseStatusBar(context);
			Intent fakeCallServiceIntent = new Intent(context,
					FakeCallService.class).putExtra("setting",
					action.getSetting());
			context.startService(fakeCallServiceIntent);
		} else {
			Intent intent = new Intent();
			intent.setAction("com.belmelia.plugin.fackcall.stop.service.key");
			intent.putExtra("setting", action.getSetting());
			context.sendBroadcast(intent);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}
}
