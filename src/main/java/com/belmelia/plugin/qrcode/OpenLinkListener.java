/*
 * Handles the positive button of the scan-result dialog by opening the decoded text as a URI with
 * ACTION_VIEW.
 */
package com.belmelia.plugin.qrcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkListener implements DialogInterface.OnClickListener {
	private final String url;
	QrcodeScanFragment fragment;
	
	OpenLinkListener(QrcodeScanFragment fragment,String url) {
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any failure here, such as no app handling the URI, is only printed.
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			fragment.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
