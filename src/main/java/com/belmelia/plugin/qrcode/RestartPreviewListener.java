/*
 * Handles the No button of the scan-result dialog by posting a restart-preview message to the
 * capture handler after a 1500 millisecond delay.
 */
package com.belmelia.plugin.qrcode;

import android.content.DialogInterface;

class RestartPreviewListener implements DialogInterface.OnClickListener {
	QrcodeScanFragment fragment;
	
	RestartPreviewListener(QrcodeScanFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.captureHandler
				.sendEmptyMessageDelayed(R.id.action_qrcode_restart_preview, 1500);
	}
}
