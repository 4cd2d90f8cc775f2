/*
 * The action run when its gesture fires. It binds to the plugin service manager and passes an
 * intent for SosLiteService in the "origin" extra. SosLiteServiceConnection decides whether to
 * start the service once the bind completes.
 */
package com.belmelia.plugin.soslite;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.plugin.PluginServiceManager;

public class SosLiteAction extends BaseAction<SosSetting> {

	public static final ActionDescriptor<SosLiteAction, SosSetting> DESCRIPTOR = new SosLiteActionDescriptor();

	public SosLiteAction(Session session, SosSetting setting) {
		super(session, setting);
		// Builds whose incremental version string contains this marker also get the session flag
		// that wakes the device.
		if (Build.VERSION.INCREMENTAL.contains("Flyme_2.4.1"))
		{
			session.addFlags(Session.FLAG_WAKEUP_DEVICE);
		}
	}

	@Override
	public void run() {

		Context context = getContext();
		Intent service = new Intent(context, SosLiteService.class);
		Intent intent = new Intent(context, PluginServiceManager.class)
				.putExtra("origin", service);

		context.bindService(intent, new SosLiteServiceConnection(this,context),
				Context.BIND_AUTO_CREATE);

	}
}
