/*
 * Reaches the plug through a companion app's bound AIDL service when the action runs. run first
 * checks that the package is installed and then that it exposes the service. If either check fails
 * it launches a dialog activity that can show over the lock screen; otherwise it binds with this
 * object as the connection. onServiceConnected wraps the binder and, when the setting holds a MAC,
 * passes the interface, MAC, setting and this action to a SmartPlugStatusQuery on a new thread;
 * otherwise it unbinds.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.util.PackageUtils;

import java.util.List;

import service.aidl.PlugService;
import service.aidl.PlugServiceStub;

public class SmartPlugAction extends BaseAction<SmartPlugSetting> implements ServiceConnection {

	public static final ActionDescriptor<SmartPlugAction, SmartPlugSetting> DESCRIPTOR = new SmartPlugActionDescriptor();
	
	
	/**
	 * Copied from the setting on each connect, before the MAC is checked, and visible to
	 * same-package classes.
	 */
	String plugName;
	
	/**
	 * Bound to the main looper, so messages posted to it from any thread, including the query
	 * thread, are handled on the UI thread.
	 */
	final Handler connectionHandler	= new SmartPlugHandler(this, Looper.getMainLooper());
	
	public SmartPlugAction(Session session, SmartPlugSetting settings) {
		super(session, settings);
	}

	/**
	 * Returns true only when at least one installed service resolves the intent; a null list and
	 * an empty list both give false.
	 */
	public boolean hasService(Context context, Intent intent){
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> infos = packageManager.queryIntentServices(intent, 0);
		return infos != null && !infos.isEmpty();
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		
		// A null interface means the binding cannot be used, so it is released at once.
		PlugService smartPlugServiceInterface = PlugServiceStub.asInterface(service);
		
		Context context = getContext();

		if(smartPlugServiceInterface == null){
			context.unbindService(this);
		}else{
			SmartPlugSetting plugSetting = getSetting();
			if (plugSetting != null) {
				String mac = plugSetting.getPlugMac();
				plugName = plugSetting.getPlugName();
				// With no MAC (null or empty) there is no plug to address, so the binding is
				// released and no query starts.
				if (TextUtils.isEmpty(mac)) {
					getContext().unbindService(this);
				} else {
					/*
					 * To make sure the UI is not blocked and query
					 * status in background.
					 */
					Thread queryTarget = new Thread(new SmartPlugStatusQuery(
							this, smartPlugServiceInterface, mac, plugSetting));
					queryTarget.start();
				}
			}
		}


	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

	@Override
	public void run() {

		Context context = getContext();

		/*
		 * Ensure the target package was installed.
		 */
		if (PackageUtils.isInstalled("hangzhou.kankun")) {
			// The same implicit intent is probed by hasService and then used for bindService.
			Intent intent = new Intent("service.aidl.AidlService");
			intent.setPackage("hangzhou.kankun");

			/*
			 * Ensure the installed version of the target package provides
			 * the required service.
			 */
			if (!hasService(context,intent))	{
				// The package is installed but lacks the service, so a version dialog is shown
				// instead of binding.
				Intent installIntent = new Intent(context, SmartPlugVersionDialog.class);
				installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				installIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				// Both window flags are OR-ed into one int extra named window_flags; here they ask
				// to show over the lock screen and to turn the screen on.
				installIntent.putExtra("window_flags",
						WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
								| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
				context.startActivity(installIntent);

			}else{
				// bindService returns false when the system cannot bind; only then is the toast
				// shown, and onServiceConnected will not be called.
				if (!context.bindService(intent,this,Context.BIND_AUTO_CREATE)) {
					Toast.makeText(context, R.string.action_kankun_smartplug_toast_bind_service_failed, Toast.LENGTH_SHORT).show();
				}
			
			}



		} else {
			/*
			 * Open dialog to download application.
			 */
			Intent installIntent = new Intent(context, SmartPlugUpdateDialog.class);
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			installIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			installIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			installIntent.putExtra("window_flags",
					WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
							| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
			context.startActivity(installIntent);
		}

	

	}

}
