package com.belmelia.plugin.soslite.capture;

import android.hardware.Camera;

/**
 * Hands the taken JPEG to its PhotoCapture.
 */
class JpegCallback implements Camera.PictureCallback {

	final PhotoCapture capture;

	JpegCallback(PhotoCapture capture) {
		this.capture = capture;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		capture.onJpeg(data);
	}
}
