/*
 * Binder that also exposes the Service instance it belongs to.
 */
package com.dalrivo.framework.plugin;

import android.app.Service;
import android.os.IBinder;

public interface ServiceBinder<T extends Service> extends IBinder {
	
	T getService();
}
