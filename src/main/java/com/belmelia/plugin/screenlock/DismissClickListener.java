/*
 * Handles the deactivate notice's OK button by finishing the activity handed in by
 * DeactivateDialogFragment.
 */
package com.belmelia.plugin.screenlock;

import android.app.Activity;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
	private final Activity activity;
	final DeactivateDialogFragment fragment;

	DismissClickListener(DeactivateDialogFragment fragment, Activity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

}
