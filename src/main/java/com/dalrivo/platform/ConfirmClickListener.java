/*
 * Dialog button callback that confirms the held JsResult, so the page's JavaScript confirm() call
 * receives true.
 */
package com.dalrivo.platform;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
	final EventChromeClient client;
	private final JsResult result;

	ConfirmClickListener(EventChromeClient client, JsResult result) {
		this.client = client;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
