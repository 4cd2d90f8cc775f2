/*
 * Handles media button broadcasts. Events marked from_smartkey are blocked. Other events go to
 * GestureDispatcher only while SmartKey is enabled and the device is not both in pocket mode and
 * keyguard-locked.
 */
package com.dalrivo.framework.recognition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.dispatch.ForegroundMonitor;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.recognition.keyevent.GestureDispatcher;

public class MediaButtonReceiver extends BroadcastReceiver {
	public final static IntentFilter INTENT_FILTER = new IntentFilter();

	static {
		INTENT_FILTER.addAction(Intent.ACTION_MEDIA_BUTTON);
		INTENT_FILTER.addCategory(Intent.CATEGORY_DEFAULT);
		// Highest priority, so this receiver sees ordered media button broadcasts first and can
		// abort them.
		INTENT_FILTER.setPriority(Integer.MAX_VALUE);
	}
	
	private final LogWrapper log = LoggerFactory.getLogger(MediaButtonReceiver.class);

	@Override
	public void onReceive(Context context, Intent intent) {
		log.error(String.valueOf(intent));

		// A nonzero from_smartkey extra marks a generated event. It is aborted only for ordered
		// broadcasts, which stops later receivers from seeing it.
		if (intent.getIntExtra("from_smartkey", 0) != 0) {
			if (isOrderedBroadcast())
				abortBroadcast(); // block the generated event
		} else if (!AppContext.isEnabled()) {
			log.error("SmartKey is disabled");
		} else if (AppContext.isPocketMode() && ForegroundMonitor.isKeyguardLocked(context)) {
			log.error("SmartKey is unavailable in pocket mode");
		} else {
			GestureDispatcher.getInstance().dispatch(context, intent);
		}
	}
}
