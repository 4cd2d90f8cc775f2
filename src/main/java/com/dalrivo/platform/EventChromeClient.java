/*
 * Replaces the page's JavaScript alert with a toast and its confirm with a native OK/Cancel dialog
 * whose buttons settle the JsResult.
 */
package com.dalrivo.platform;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class EventChromeClient extends WebChromeClient {

	final EventActivity activity;

	EventChromeClient(EventActivity activity) {
		this.activity = activity;
	}

	private Toast toast;

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// One toast is reused, so rapid alerts replace its text instead of queueing several
		// toasts.
		if (toast != null) {
			toast.setText(message);
		} else {
			toast = Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT);
		}
		toast.show();
		// The alert is confirmed at once, so the page continues without waiting for the toast.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		builder.setMessage(message)//
		.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, result))//
		.setNegativeButton(android.R.string.cancel, new CancelClickListener(this, result))//
		.create().show();
		// Returning true tells the WebView this client handles the dialog; the result is settled
		// later by the button listeners.
		return true;
	}

}
