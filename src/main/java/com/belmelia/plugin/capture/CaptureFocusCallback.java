package com.belmelia.plugin.capture;

import android.hardware.Camera;

/**
 * Takes the picture once autofocus has finished, whether or not it locked.
 */
@SuppressWarnings("deprecation")
class CaptureFocusCallback implements Camera.AutoFocusCallback {
	final CameraCapture capture;

	CaptureFocusCallback(CameraCapture capture) {
		this.capture = capture;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		capture.takePicture(camera);
	}
}
