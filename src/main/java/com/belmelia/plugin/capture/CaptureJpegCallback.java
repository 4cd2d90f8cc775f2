package com.belmelia.plugin.capture;

import android.hardware.Camera;

@SuppressWarnings("deprecation")
class CaptureJpegCallback implements Camera.PictureCallback {
	final CameraCapture capture;

	CaptureJpegCallback(CameraCapture capture) {
		this.capture = capture;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		capture.onPictureTaken(data);
	}
}
