/*
 * Abstract alert screen that turns the screen on over the lock screen and reads a microphone
 * number, a state and an alert name from its launching intent on each resume. While active with a
 * name and non-zero state, it calls HeadsetDetector.signal three times at several lifecycle
 * points; dismissAlert clears the active flag, resets the detector three times and finishes. Back,
 * Home and screen-off route to showHeadsetAlert, which either finishes or relaunches the alert
 * through the ALERT action with the same extras. Receivers and the gesture listener are registered
 * in onStart or onCreate and removed in the matching onStop or onDestroy.
 */
package com.dalrivo.platform;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.List;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureListener;
import com.dalrivo.framework.recognition.GestureRecognizer;
import com.dalrivo.framework.recognition.detection.HeadsetDetector;

/**
 * 耳机删除显示的一个对话框页面
 */
public abstract class HeadsetAlertActivity extends BaseDialogActivity implements GestureListener {

	/**
	 * Cleared under the activity's monitor in dismissAlert and set again on each resume;
	 * vibrateAlert sends no signal while it is false.
	 */
	private boolean active = true;

	/**
	 * 关闭Dialog的广播
	 */
	private final BroadcastReceiver closeDialogsReceiver = new CloseDialogsReceiver(this);

	/**
	 * Registered in onCreate and unregistered in onDestroy, unlike the other two receivers, which
	 * follow onStart and onStop.
	 */
	private final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

	/**
	 * SmartKey状态发生变化的广播
	 */
	private final BroadcastReceiver stateChangeReceiver = new StateChangeReceiver(this);

	/**
	 * 闹钟名称
	 */
	private String alertName;

	/**
	 * 麦克风
	 */
	private int microphone;

	/**
	 * 状态
	 */
	private int state;

	private void vibrateAlert() {
		// Needs a name, the active flag and a non-zero state; these come from the intent in
		// onResume, so earlier calls, or calls after onDestroy clears the fields, do nothing.
		if (alertName != null && active && state != 0) {
			for (int i = 3; i > 0; --i)
				HeadsetDetector.signal(microphone);
		}
	}

	/**
	 * 取消闹钟
	 */
	protected void dismissAlert() {
		synchronized (this) {
			active = false;
		}
		// Clears the app-wide alert flag that onResume sets.
		AppContext.setAlertActive(false);
		for (int i = 3; i > 0; --i)
			HeadsetDetector.reset(microphone);
		finish();
	}

	@Override
	public void onGestureInput(Gesture gesture) {

	}

	/**
	 * 闹钟提示框
	 */
	protected void showHeadsetAlert() {
		vibrateAlert();
		// A zero state or a non-zero microphone only closes this screen; state 1 with microphone 0
		// relaunches the alert instead.
		if (state == 0 || microphone != 0) {
			finish();
			return;
		}

		// Calls super.finish directly, skipping this class's slide-out animation, before starting
		// the replacement screen.
		super.finish();
		Intent intent = new Intent("com.dalrivo.intent.action.ALERT");
		// These flags keep the relaunched alert out of the back stack once left and out of the
		// recents list.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		intent.putExtra("name", alertName);
		intent.putExtra("state", state);
		intent.putExtra("microphone", microphone);
		// Passes the HeadsetErrorDialog class as a Serializable extra for the receiving screen.
		intent.putExtra("fragment", HeadsetErrorDialog.class);
		startActivity(intent);
	}

	@Override
	public void onGestureRecognized(Gesture gesture) {

	}

	@Override
	public void finish() {
		super.finish();
		// No enter animation; this screen slides out upward, mirroring the slide-in from the top
		// set in onCreate.
		super.overridePendingTransition(0, R.anim.activity_out_to_top);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These flags let the alert light the screen and appear above the keyguard.
		getWindow().addFlags(//
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |//
						WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		overridePendingTransition(R.anim.activity_in_from_top, 0);

		IntentFilter screenOffFilter = new IntentFilter();
		screenOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenOffFilter.addCategory(Intent.CATEGORY_DEFAULT);
		registerReceiver(screenOffReceiver, screenOffFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the fields makes any later vibrateAlert call a no-op.
		alertName = null;
		state = 0;
		microphone = 0;
		unregisterReceiver(screenOffReceiver);
	}

	/**
	 * 按了一个按键，出现的一个提示操作显示
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		switch (keyCode) {
		// Home and Back do not close the screen directly; both go through showHeadsetAlert, which
		// finishes or relaunches.
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_BACK:
			showHeadsetAlert();
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Signals again when the screen is paused, provided the alert is still active with a name
		// and state.
		vibrateAlert();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Extras are re-read on every resume; with none present the state is 0, so nothing is
		// signalled.
		active = true;
		AppContext.setAlertActive(true);

		Intent intent = getIntent();
		microphone = intent.getIntExtra("microphone", 0);
		state = intent.getIntExtra("state", 0);
		alertName = intent.getStringExtra("name");
		vibrateAlert();

		Intent resolveIntent = new Intent("com.dalrivo.intent.action.HEADSET_RESOLVE");
		List<ResolveInfo> result = getPackageManager().queryIntentActivities(resolveIntent, 0);
		// When more than one activity answers HEADSET_RESOLVE, the alert is routed through
		// showHeadsetAlert at once instead of waiting for a key or screen-off.
		if (result.size() > 1) {
			AppContext.setAlertActive(true);
			showHeadsetAlert();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		IntentFilter closeDialogsFilter = new IntentFilter();
		closeDialogsFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		closeDialogsFilter.addCategory(Intent.CATEGORY_DEFAULT);
		registerReceiver(closeDialogsReceiver, closeDialogsFilter);

		IntentFilter stateFilter = new IntentFilter();
		stateFilter.addAction("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED");
		registerReceiver(stateChangeReceiver, stateFilter);

		// Pushed here and removed in onStop, so this screen receives gestures only between those
		// calls; both gesture callbacks are empty.
		GestureRecognizer.getInstance().pushListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(closeDialogsReceiver);
		unregisterReceiver(stateChangeReceiver);

		GestureRecognizer.getInstance().removeListener(this);
	}

}
