package com.dalrivo.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Registered by AppChooserActivity for PACKAGE_REMOVED. The removed package's launcher label is
 * looked up among the loaded entries, as RemoveLabelTask compares raw labels, and that task
 * prunes them and reloads the list on a worker thread.
 */
class PackageChangeReceiver extends BroadcastReceiver {

	final AppChooserActivity activity;

	PackageChangeReceiver(AppChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String packageName = intent.getData().getSchemeSpecificPart();
		for (ResolveInfo resolveInfo : activity.resolveInfos) {
			if (resolveInfo.activityInfo.packageName.equals(packageName)) {
				String label = resolveInfo.activityInfo.loadLabel(activity.getPackageManager()).toString();
				new Thread(new RemoveLabelTask(this, label)).start();
				return;
			}
		}
	}
}
