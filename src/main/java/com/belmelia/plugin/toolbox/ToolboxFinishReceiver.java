/*
 * Finishes the activity of the showing fragment when a toolbox_receiver broadcast carries the same
 * gesture signature as that fragment.
 */
package com.belmelia.plugin.toolbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ToolboxFinishReceiver extends BroadcastReceiver {
	final ToolboxShowFragment fragment;

	ToolboxFinishReceiver(ToolboxShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String gesture = intent.getStringExtra("gesture_signature");
		// Both the action and the gesture must match. Broadcasts meant for another panel's gesture
		// leave this activity open.
		if ("toolbox_receiver".equals(action)&& gesture.equals(fragment.gestureSignature)) {
			fragment.getActivity().finish();
		}
	}
}
