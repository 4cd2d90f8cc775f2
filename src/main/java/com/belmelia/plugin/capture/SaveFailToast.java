/*
 * Runnable that CaptureSaveTask posts to the main looper when a save fails; it shows a short toast
 * with the save-failure message through the application context.
 */
package com.belmelia.plugin.capture;

import android.widget.Toast;

/**
 * 照片保存失败Toast
 *
 */
class SaveFailToast implements Runnable{
	final CaptureSaveTask task;
	
	SaveFailToast(CaptureSaveTask task){
		this.task=task;
	}
	
	@Override
	public void run() {
		  Toast.makeText(CameraCapture.app.getApplicationContext(), 
				  R.string.action_capture_toast_save_photo_fail,
				  Toast.LENGTH_SHORT).show();
	}
}
