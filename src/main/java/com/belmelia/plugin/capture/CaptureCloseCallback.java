package com.belmelia.plugin.capture;

import android.hardware.Camera;
import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

/**
 * Passes the result of closing the capture camera on to the session that asked for it, if any.
 */
class CaptureCloseCallback implements CameraCallback<Camera> {
	final CameraStateObserver observer;

	CaptureCloseCallback(CameraStateObserver observer) {
		this.observer = observer;
	}

	@Override
	public void onResult(CameraHandle<Camera> cameraHandle, int result) {
		if (observer != null) {
			observer.onStateChanged(result);
		}
	}
}
