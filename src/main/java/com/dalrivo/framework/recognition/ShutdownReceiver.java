/*
 * On any broadcast it receives, logs a shutdown notice and turns SmartKey off through
 * AppContext.setEnabled(false).
 */
package com.dalrivo.framework.recognition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

public class ShutdownReceiver extends BroadcastReceiver {

	private final LogWrapper log = LoggerFactory.getLogger(ShutdownReceiver.class);

	@Override
	public void onReceive(Context context, Intent intent) {
		log.error("********* System is going to shutdown *********");
		// The intent's action is not checked, so every broadcast that reaches this receiver has
		// the same effect.
		AppContext.getInstance().setEnabled(false);
	}
}
