package com.dalrivo.framework.plugin;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.util.ReflectUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for services run inside PluginServiceManager rather than by the system. The manager
 * creates, starts and destroys them.
 */
public abstract class PluginService extends Service {
		
	final static LogWrapper log = LoggerFactory.getLogger(PluginService.class);
	private final AtomicInteger commandCounter = new AtomicInteger(0);
	
	/**
	 * Reads a possibly private field by reflection. Logs the error and returns null when the field
	 * cannot be found or read.
	 */
	static Object getFieldValue(Object object, String name) {
		try {
			Field f = ReflectUtils.findField(object.getClass(), name);
			f.setAccessible(true);
			return f.get(object);
		} catch (Exception e) {
			log.error(e);
		}
		return null;
	}

	void attachToManager(final PluginServiceManager manager) {
		Class<?> subClass = getClass(); 
		try { 
			// Types and field names follow the platform's non-public Service internals. attach
			// makes the manager the base context, so the plugin's context calls go through it. If
			// the lookup fails, the error is logged and the plugin is still registered with only
			// its base context set.
			Class<?>[] params = { 
				Context.class, 
				Class.forName("android.app.ActivityThread"), 
				String.class, 
				IBinder.class, 
				Application.class, 
				Object.class 
			}; 
			Object[] args = { 
				manager, 
				getFieldValue(manager, "mThread"), 
				getFieldValue(manager, "mClassName"), 
				getFieldValue(manager, "mToken"), 
				getFieldValue(manager, "mApplication"), 
				getFieldValue(manager, "mActivityManager") 
			}; 

			Method method = ReflectUtils.findMethod(subClass, "attach", params); 
			method.setAccessible(true); 
			method.invoke(this, args);
		} catch (Exception e) { 
			log.error(e); 
			if (getBaseContext() == null)
				attachBaseContext(manager);
		} 

		// Built from the manager's package and this class, matching the key the manager looks up.
		ComponentName component = new ComponentName(getBaseContext(), getClass());
		synchronized (manager.components) {
			manager.components.put(component, this);
		}
	}
	
	/**
	 * Starts at 1 and rises by one per start command, independent of system start ids.
	 */
	int nextCommandId() {
		return commandCounter.incrementAndGet();
	}

	void detachFromManager(final PluginServiceManager manager) {
		ComponentName component = new ComponentName(getBaseContext(), getClass());
		synchronized (manager.components) {
			manager.components.remove(component);
		}
	}
}
