/*
 * Base for launch screens: launchHome records "launch-once" as true in the package's private
 * preferences, then opens HomeActivity with a slide-in and closes itself.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * 定义启动Activity
 */
public abstract class LaunchActivity extends SkeletonActivity {

	public void launchHome() {
		SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("launch-once", true);
		// apply writes to disk asynchronously, so the flag may be persisted after HomeActivity has
		// started.
		editor.apply();

		Intent intent = new Intent(LaunchActivity.this, HomeActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);
		finish();
	}

}
