/*
 * Click listener that posts a message with no what, args or payload to the
 * FeedbackUserInfoActivity's handler, which carries out the send.
 */
package com.dalrivo.platform;

import android.os.Message;
import android.view.View;

class FeedbackSendListener implements View.OnClickListener {
	final FeedbackUserInfoActivity activity;

	FeedbackSendListener(FeedbackUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Message msg = activity.handler.obtainMessage();
		activity.handler.sendMessage(msg);
	}
}
