/*
 * Asks the user to enable the device admin component. OK goes through ActivateClickListener, which
 * registers a ScreenLockAdminReceiver in this fragment's receiver field and then calls
 * requestDeviceAdmin. Cancel finishes the host activity through CancelClickListener.
 * requestDeviceAdmin opens the system add-device-admin screen under request code 103.
 * onActivityResult handles that code by returning RESULT_OK, possibly opening the deactivate
 * dialog, and finishing the activity. onDestroy unregisters the receiver if one was registered.
 */
package com.belmelia.plugin.screenlock;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrivo.ResourceLookup;
import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;

public class ActivateDialogFragment extends Fragment {
	/**
	 * Package-private so ActivateClickListener can set and replace it; stays null until the first
	 * OK tap.
	 */
	DeviceAdminReceiver receiver = null;
	private Button cancelButton;
	private Button okButton;

	final void requestDeviceAdmin() {
		ComponentName deviceAdmin = new ComponentName(getActivity(),
				PluginDeviceAdminReceiver.class);
		Activity activity = getActivity();
		String appName = activity.getString(activity.getApplicationInfo().labelRes);
		String label = activity.getString(R.string.action_screenlock_title);
		Intent requestIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
		requestIntent.putExtra("android.app.extra.DEVICE_ADMIN", deviceAdmin);
		// The explanation is the app label followed directly by the screen-lock title, with no
		// separator.
		requestIntent.putExtra("android.app.extra.ADD_EXPLANATION", appName
				+ label);
		// Code 103 must match the case in onActivityResult below; other codes are ignored there.
		startActivityForResult(requestIntent, 103);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity activity = getActivity();
		Intent settingData = activity.getIntent();

		switch (requestCode) {
		case 103:
			// resultCode is not read, so the activity returns RESULT_OK with its own launching
			// intent whether or not admin was granted.
			activity.setResult(Activity.RESULT_OK, settingData);

			boolean showAlert = ScreenLockManager
					.getInstance(activity).shouldShowAlert();

			// The deactivate notice opens only when admin is now active and the user has not
			// ticked its checkbox in an earlier showing.
			if (showAlert && ScreenLockManager.getInstance(activity).isAdminActive()) {
				ScreenLockManager.getInstance(activity).openDeactivateDialog();
			}

			activity.finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final Resources resources = getActivity().getResources();
		final View view = inflater.inflate(
				R.layout.action_screen_lock_active_dialog, null);

		// The dimension comes back already converted to pixels, which is why the buttons set text
		// size with COMPLEX_UNIT_PX rather than sp.
		final int buttonTextSize = resources.getDimensionPixelSize(ResourceLookup
				.getDimenId("button_text_size"));

		okButton = (Button) view
				.findViewById(R.id.action_screenlock_disable_dialog_button_ok);

		// Button drawables and colours are looked up by name through ResourceLookup, not through
		// this plugin's R.
		okButton.setBackgroundResource(ResourceLookup
				.getDrawableId("button_positive_selector"));
		okButton.setTextColor(resources.getColor(ResourceLookup
				.getColorId("button_positive_foreground_default")));
		okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		okButton.setOnClickListener(new ActivateClickListener(this));

		cancelButton = (Button) view
				.findViewById(R.id.action_screenlock_disable_dialog_button_cancel);

		cancelButton.setBackgroundResource(ResourceLookup
				.getDrawableId("button_negative_selector"));
		cancelButton.setTextColor(resources.getColor(ResourceLookup
				.getColorId("button_negative_foreground_default")));
		cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.receiver != null) {
			// Pairs with the registration done in ActivateClickListener; without it the receiver
			// would stay registered after the fragment is gone.
			getActivity().unregisterReceiver(this.receiver);
		}
	}
}
