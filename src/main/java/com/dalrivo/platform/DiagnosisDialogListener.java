/*
 * Dialog button listener holding a DiagnosisActivity; a click performs no action of its own.
 */
package com.dalrivo.platform;

import android.content.DialogInterface;

class DiagnosisDialogListener implements DialogInterface.OnClickListener {

	final DiagnosisActivity activity;

	DiagnosisDialogListener(DiagnosisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
