/*
 * Handles key events from a device named AVRCP by re-sending the intent, with its component
 * cleared, explicitly to each matching broadcast receiver in other packages. It never yields a
 * gesture. After forwarding it always throws UnrecognizedEventException, so GestureDispatcher
 * moves on to its next handler.
 */
package com.dalrivo.framework.recognition.keyevent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.InputDevice;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.Gesture;

import java.util.List;

public class BroadcastForwardHandler implements KeyEventHandler {
	
	@Override
	public Gesture parse(final Context context, final Intent intent)
			throws UnrecognizedEventException {
		final Context appContext = AppContext.getContext();
		final String packageName = appContext.getPackageName();
		final PackageManager pm = appContext.getPackageManager();
		final Intent forward = new Intent(intent);
		// Clearing the component lets queryBroadcastReceivers match on the intent's action and
		// data rather than only an explicitly named receiver.
		forward.setComponent(null);
		List<ResolveInfo> apps = pm.queryBroadcastReceivers(forward, 0);
		for (ResolveInfo ri: apps) {
			// Receivers in this app's own package are skipped so the event is not delivered back
			// here.
			if (!ri.activityInfo.packageName.equals(packageName)) {
				forward.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
				appContext.sendBroadcast(forward);
			}
		}
		throw new UnrecognizedEventException(intent.toString());
	}

	@Override
	public boolean accepts(final InputDevice device) {
		// The name test ignores case, and a null device is never accepted.
		return device != null && "AVRCP".equalsIgnoreCase(device.getName());
	}
}
