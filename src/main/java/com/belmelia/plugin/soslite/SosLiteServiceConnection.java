/*
 * Runs once the bind to PluginServiceManager completes and decides whether to start
 * SosLiteService. It refuses with a toast if the plugin is already running, if external storage is
 * not mounted, or if free space is below MIN_SDCARD_SPACE. Otherwise it asks the manager to start
 * the service, with the action's setting in the "setting" extra.
 */
package com.belmelia.plugin.soslite;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.framework.plugin.ServiceBinder;

class SosLiteServiceConnection implements ServiceConnection {

	final SosLiteAction action;
	private final Context context;

	SosLiteServiceConnection(SosLiteAction action, Context context) {
		this.action = action;
		this.context = context;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		ServiceBinder binder = (ServiceBinder) service;
		PluginServiceManager manager = (PluginServiceManager) binder.getService();

		ComponentName live = new ComponentName(context, SosLiteService.class);
		// A non-null plugin for this component means an SOS run is still live, so a second trigger
		// is refused.
		if (manager.getPlugin(live) != null) {

			Toast.makeText(context, "sos服务正在运行,请稍后", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!SosUtils.isSdCardMounted()) {
			Toast.makeText(context, R.string.action_soslite_no_sdcard,
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (SosUtils.availableSpaceMb() < MIN_SDCARD_SPACE) {
			Toast.makeText(context, R.string.action_soslite_sdcard_no_memory,
					Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(context, SosLiteService.class).putExtra(
				"setting",
				action.getSetting());
		manager.startService(intent);
	}

	/**
	 * Compared with SosUtils.availableSpaceMb(), so the threshold is in whatever unit that method
	 * returns.
	 */
	private static final long MIN_SDCARD_SPACE = 10;

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

}
