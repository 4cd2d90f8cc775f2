/*
 * Asks the package manager for every activity that handles MAIN with the LAUNCHER category and
 * stores the result on the activity. It posts MSG_LOAD_ACTIONS only when that result is neither
 * null nor empty.
 */
package com.dalrivo.platform;

import android.content.Intent;

/**
 * 异步查询已经安装的含有启动Activity的应用的任务。
 */
class QueryLauncherAppsTask implements Runnable {

	final AppChooserActivity activity;
	
	QueryLauncherAppsTask(AppChooserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		final Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		// The stored list is replaced, not merged with earlier results.
		activity.resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
		if (activity.resolveInfos == null || activity.resolveInfos.isEmpty()) {
			return;
		}

		activity.handler.sendEmptyMessage(AppChooserActivity.MSG_LOAD_ACTIONS);
	}
}
