/*
 * Finishes the scan fragment's host activity when its back button is tapped.
 */
package com.belmelia.plugin.qrcode;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	QrcodeScanFragment fragment;
	
	BackClickListener(QrcodeScanFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.activity.finish();
	}
}
