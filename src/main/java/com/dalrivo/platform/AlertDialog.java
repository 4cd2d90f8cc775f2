/*
 * Hosts the fragment whose class is given in the fragment extra, inside a dialog-style window
 * sized to 85% of the screen width. onCreate finishes at once when the intent, its extras or the
 * class is missing, when the class is not a support Fragment, or when instantiation fails.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

public class AlertDialog extends FragmentActivity {
	
	@Override
	public void onBackPressed() {
		// Finishes directly, because the default back handling would first pop the fragment
		// transaction added to the back stack and leave an empty window.
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_alert_dialog);

		// 获取屏幕宽度
		Display display = super.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// Width is truncated to whole pixels, so a 1080-pixel screen gives 918 and a 720-pixel
		// screen gives 612.
		int width = (int) (displayMetrics.widthPixels * 0.85);

		// 设置layout
		Window window = super.getWindow();
		window.setLayout(width, LayoutParams.WRAP_CONTENT);

		// 设置填充内容
		Intent activityIntent = super.getIntent();
		if (activityIntent == null) {
			this.finish();
			return;
		}
		Bundle bundle = activityIntent.getExtras();
		if (bundle == null) {
			this.finish();
			return;
		}
		boolean showAlertContent = bundle.containsKey("fragment");
		if (!showAlertContent) {
			this.finish();
			return;
		}
		Class<?> fragmentClass = (Class<?>) activityIntent.getSerializableExtra("fragment");
		if (fragmentClass == null) {
			this.finish();
			return;
		}
		try {
			boolean isFragment = Fragment.class.isAssignableFrom(fragmentClass);
			if (!isFragment) {
				this.finish();
				return;
			}
			// newInstance needs a public no-argument constructor; any exception here ends in
			// finish.
			Fragment fragment = (Fragment) fragmentClass.newInstance();
			FragmentManager fm = super.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.replace(R.id.alert_dialog_content, fragment);
			ft.addToBackStack(null);
			ft.commit();
		} catch (Exception e) {
			this.finish();
		}
	}
}
