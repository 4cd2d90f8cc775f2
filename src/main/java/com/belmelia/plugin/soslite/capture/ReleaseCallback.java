package com.belmelia.plugin.soslite.capture;

import android.hardware.Camera;

import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

/**
 * Tells the observer that asked for the camera that it has been closed.
 */
class ReleaseCallback implements CameraCallback<Camera> {

	private final CameraStateObserver observer;

	ReleaseCallback(CameraStateObserver observer) {
		this.observer = observer;
	}

	@Override
	public void onResult(CameraHandle<Camera> h, int result) {
		observer.onStateChanged(result);
	}
}
