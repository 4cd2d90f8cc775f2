package com.belmelia.plugin.soslite;

import android.hardware.Camera;

import com.belmelia.plugin.soslite.capture.PhotoCapture;
import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;

/**
 * Takes the photo once the camera has opened; a camera that did not open, or a photo that could
 * not be started, ends this capture with an error.
 */
class CameraCaptureCallback implements CameraCallback<Camera> {

	final SosLiteService service;
	private final int cameraId;

	CameraCaptureCallback(SosLiteService service, int cameraId) {
		this.service = service;
		this.cameraId = cameraId;
	}

	@Override
	public void onResult(CameraHandle<Camera> h, int result) {
		if (result != 0 || PhotoCapture.getInstance().open(cameraId) == -1) {
			service.broadcastEvent(
					"com.belmelia.plugin.soslite.service.for.capture.error",
					cameraId);
		}
	}
}
