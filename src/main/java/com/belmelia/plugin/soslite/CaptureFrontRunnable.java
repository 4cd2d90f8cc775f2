package com.belmelia.plugin.soslite;

import android.hardware.Camera;

import com.dalrivo.framework.camera.impl.CameraManager;

/**
 * Takes the front camera's photo.
 */
class CaptureFrontRunnable implements Runnable {

	final SosLiteService service;

	CaptureFrontRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.startCapture(
				SosUtils.findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT),
				CameraManager.getInstance());
	}
}
