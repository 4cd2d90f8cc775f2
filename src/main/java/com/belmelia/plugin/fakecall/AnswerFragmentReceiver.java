/*
 * Closes the slide-to-answer screen's activity when its finish broadcast arrives, and when the
 * home key sends the screen to the background, asks the service to show the notification that
 * leads back to the call.
 */
package com.belmelia.plugin.fakecall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AnswerFragmentReceiver extends BroadcastReceiver {
	final FakeCallAnswerFragment fragment;

	AnswerFragmentReceiver(FakeCallAnswerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.belmelia.plugin.fackcall.finish.answer.activity")) {
			// 结束滑动接听界面
			fragment.getActivity().finish();
		} else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
			String reason = intent.getStringExtra("reason");
			// Only the home key reason triggers the notification; any other reason for closing
			// system dialogs is ignored.
			if ("homekey".equals(reason)) {
				FakeCallUtils.sendBroadcastAction(
						"com.belmelia.plugin.fackcall.show.notification", context);
			}
		}
	}
}
