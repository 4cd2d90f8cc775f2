package com.belmelia.plugin.soslite;

import android.hardware.Camera;

import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

/**
 * After the back photo's camera has been released (state 0), opens the front camera for the next
 * photo; any other state ends the front capture with an error.
 */
class CameraOpenListener implements CameraStateObserver {

	final SosLiteService service;

	CameraOpenListener(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void onStateChanged(int newState) {
		int frontId = SosUtils.findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
		if (newState == 0) {
			CameraManager.getInstance().open(service,
					new CameraCaptureCallback(service, frontId), frontId);
		} else {
			service.broadcastEvent(
					"com.belmelia.plugin.soslite.service.for.capture.error", frontId);
		}
	}
}
