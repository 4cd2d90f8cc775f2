/*
 * Saves the deactivate notice's checkbox as "is_show" on every change. Checked makes
 * shouldShowAlert return false for later admin grants.
 */
package com.belmelia.plugin.screenlock;

import android.app.Activity;
import android.widget.CompoundButton;

class ShowAgainListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;
	final DeactivateDialogFragment fragment;

	ShowAgainListener(DeactivateDialogFragment fragment, Activity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ScreenLockManager.getInstance(activity).setShowState(isChecked);
	}
}
