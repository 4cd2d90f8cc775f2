/*
 * Hosts PluginService instances inside this one real service. startService and stopService rewrite
 * an intent that names a PluginService class into an intent for the manager. That intent carries
 * the original as origin plus a command. onStartCommand then finds or creates the plugin in
 * components, keyed by ComponentName, and runs the matching lifecycle call. Plugins add themselves
 * to components when attached and remove themselves when detached.
 */
package com.dalrivo.framework.plugin;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class PluginServiceManager extends Service {
	
	private final ServiceBinder<PluginServiceManager> binder = new ManagerBinder(this);
	private final LogWrapper logger = LoggerFactory.getLogger(PluginServiceManager.class);

	/**
	 * Shared with PluginService, which locks this map while adding or removing itself.
	 * onStartCommand reads it under the method's own lock.
	 */
	final Map<ComponentName, PluginService> components = new HashMap<ComponentName, PluginService>();

	public <T extends PluginService> T getPlugin(ComponentName name) {
		return (T) components.get(name);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Asks for this service to start again right after it is destroyed. The call goes through
		// the overridden startService, which passes the intent on unchanged because the manager is
		// not a PluginService.
		startService(new Intent(this, getClass()));
	}

	@Override
	public synchronized int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			Intent delegate = intent.getParcelableExtra("origin");
			if (delegate != null) {
				ComponentName component = delegate.getComponent();
				PluginService service = null;
				if (components.containsKey(component))
					service = components.get(component);
				else {
					try {
						// A plugin not yet hosted is built with its no-argument constructor,
						// attached, and given onCreate before any command. If the class cannot be
						// created, service stays null and the base implementation handles the
						// intent.
						service = (PluginService) Class.forName(component.getClassName()).newInstance();
						service.attachToManager(this);
						service.onCreate();
					} catch (Exception e) {
						logger.error(e);
					}
				}
				if (service != null) {
					int command = intent.getIntExtra("command", -1);
					int result;
					switch (command) {
					case 16:
						// The plugin sees its original intent and flags. The start id comes from
						// its own counter, which starts at 1.
						result = service.onStartCommand(delegate, delegate.getFlags(), service.nextCommandId());
						break;
					case 32:
						service.onDestroy();
						service.detachFromManager(this);
						result = START_STICKY;
						break;
					default:
						logger.error("Unknown command");
						result = super.onStartCommand(intent, flags, startId);
					}
					return result;
				}
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void startActivity(Intent intent) {
		getApplicationContext().startActivity(intent);
	}

	@Override
	public ComponentName startService(Intent intent) {
		Intent delegate = toCommandIntent(this, intent, 16);
		if (delegate != null)
			return super.startService(delegate) != null ? intent.getComponent() : null;
		return super.startService(intent);
	}

	@Override
	public boolean stopService(Intent intent) {
		Intent delegate = toCommandIntent(this, intent, 32);
		if (delegate != null)
			return super.startService(delegate) != null;
		return super.stopService(intent);
	}

	/**
	 * The manager intent carrying the command (16 start, 32 stop) for an intent naming a
	 * PluginService class, or null for any other intent. Only classes that load here and extend
	 * PluginService are rerouted; any other class, or one that cannot be found, is started
	 * normally.
	 */
	public static Intent toCommandIntent(Context context, Intent intent, int command) {
		ComponentName component = intent.getComponent();
		if (component != null) {
			try {
				if (PluginService.class.isAssignableFrom(Class.forName(component.getClassName()))) {
					Intent delegate = new Intent(context, PluginServiceManager.class);
					delegate.putExtra("origin", intent);
					delegate.putExtra("command", command);
					return delegate;
				}
			} catch (ClassNotFoundException ignored) {
			}
		}
		return null;
	}
}
