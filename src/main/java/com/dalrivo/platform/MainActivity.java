/*
 * Routes the app start. If the preferences file named after the package lacks the "launch-once"
 * key, it starts the first declared activity that subclasses LaunchActivity, or HomeActivity when
 * there is none. Once the key exists, it goes straight to HomeActivity. It always finishes itself
 * afterwards, so it never stays in the back stack.
 */
package com.dalrivo.platform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/**
 * 应用程序启动Activity，负责判断是否为第一次启动，如果是则跳转到启动画面（如果有），否则直接跳转到主目录
 */
public class MainActivity extends SkeletonActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String packageName = this.getPackageName();
		SharedPreferences preferences = this.getSharedPreferences(packageName,
				Context.MODE_PRIVATE);
		// Only the key's presence is checked; its value is never read, and this class never writes
		// it.
		if (preferences == null || !preferences.contains("launch-once")) {
			PackageManager manager = this.getPackageManager();
			try {
				PackageInfo info = manager.getPackageInfo(packageName,
						PackageManager.GET_ACTIVITIES);
				ActivityInfo[] activities = info.activities;
				boolean started = false;
				// Activities are taken in the order the package reports them, and the first match
				// wins.
				for (ActivityInfo activityInfo : activities) {
					try {
						Class<?> activityClass = Class.forName(activityInfo.name);
						if (LaunchActivity.class.isAssignableFrom(activityClass)) {
							Intent intent = new Intent(this, activityClass);
							this.startActivity(intent);
							started = true;
							break;
						}
					} catch (ClassNotFoundException e) {
					}
				}
				if (!started) {
					this.startActivity(new Intent(this, HomeActivity.class));
				}
			} catch (NameNotFoundException e) {
				// This is reached only if the app's own package cannot be looked up.
				throw new RuntimeException("GuideActivity not found");
			}
		} else {
			Intent intent = new Intent(this, HomeActivity.class);
			this.startActivity(intent);
		}

		this.finish();
	}
}
