package com.belmelia.plugin.soslite;

import android.hardware.Camera;

import com.dalrivo.framework.camera.impl.CameraManager;

/**
 * Takes the back camera's photo.
 */
class CaptureBackRunnable implements Runnable {

	final SosLiteService service;

	CaptureBackRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.startCapture(
				SosUtils.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK),
				CameraManager.getInstance());
	}
}
