/*
 * When the close broadcast arrives, it detaches the controller's surface view. This destroys the
 * surface, and the controller's surfaceDestroyed then turns the flash off. Removal errors are only
 * printed.
 */
package com.belmelia.plugin.flash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CloseFlashReceiver extends BroadcastReceiver{
	final FlashController controller;
	
	CloseFlashReceiver(FlashController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			controller.windowManager.removeViewImmediate(controller.surfaceView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
