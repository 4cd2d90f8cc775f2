/*
 * Finishes the given Activity when any button of the dialog it is attached to is clicked, so a
 * dialog can close its screen.
 */
package com.belmelia.plugin.qrcode;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	FinishOnClickListener(Activity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
