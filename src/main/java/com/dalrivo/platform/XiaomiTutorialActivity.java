/*
 * Guide screen that either opens this app's system details settings page or closes straight to
 * MainActivity. Once the settings button has been used, coming back to this screen makes onResume
 * move on to MainActivity. Back also goes to MainActivity rather than simply closing.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 解决 Android 系统在 MIUI 定制系统后台运行的问题界面
 */
public class XiaomiTutorialActivity extends Activity implements View.OnClickListener {

	private Button openPowerButton;
	private ImageView closeGuideButton;

	/**
	 * Set only after the settings page is launched; onResume uses it to detect the return from
	 * settings.
	 */
	private boolean settingsOpened;

	@Override
	public void finish() {
		super.finish();
		// No enter animation for the next screen; this one slides out to the left.
		super.overridePendingTransition(0, R.anim.activity_out_to_left);
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.close_guide) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (viewId == R.id.open_power_btn) {
			startXiaomiPowerActivity();
			// This screen pauses when settings opens, so the flag is already true when onResume
			// runs on return.
			settingsOpened = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_xiaomi_tutorial);
		settingsOpened = false;

		openPowerButton = (Button) findViewById(R.id.open_power_btn);
		closeGuideButton = (ImageView) findViewById(R.id.close_guide);

		openPowerButton.setOnClickListener(this);
		closeGuideButton.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed on key down so that only the key-up handler acts, once per press.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
			handled = true;
		} else {
			handled = super.onKeyUp(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (settingsOpened) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}

	private void startXiaomiPowerActivity() {
		Intent intent = new Intent();
		// This action with a "package:" URI of this app's name opens its details page in system
		// settings.
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		startActivity(intent);
	}

}
