package com.belmelia.plugin.qrcode.scanner.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.belmelia.plugin.qrcode.log.DebugLog;

/**
 * Forwards one auto-focus result to the handler set by the last request.
 */
final class AutoFocusResultSender implements Camera.AutoFocusCallback {
	private static final String TAG = AutoFocusResultSender.class
			.getSimpleName();
	private Handler handler;
	private int messageWhat;

	/**
	 * Set the handler that will receive auto-focus messages, plus the message
	 * code to use.
	 * 
	 * @param handler
	 *            the handler that will receive the message
	 */
	void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.messageWhat = message;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {

		if (handler != null) {
			Message msg = handler.obtainMessage(messageWhat,
					Boolean.valueOf(success));
			// The message carries the success flag and arrives 1.5 s later, which spaces out
			// repeated focus requests.
			handler.sendMessageDelayed(msg, 1500L);
			// One message per request. Later callbacks are only logged until setHandler is called
			// again.
			handler = null;
		} else {
			DebugLog.debug(TAG,
					"Got auto-focus callback, but no handler for it");
		}
	}

}
