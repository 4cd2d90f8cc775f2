package com.belmelia.plugin.capture;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Keeps the device angle, snapped to 0/90/180/270, for the picture rotation.
 */
class CaptureOrientationListener extends OrientationEventListener {
	final CameraCapture capture;

	CaptureOrientationListener(CameraCapture capture, Context context) {
		super(context);
		this.capture = capture;
	}

	@Override
	public void onOrientationChanged(int angle) {
		if (angle != ORIENTATION_UNKNOWN) {
			capture.orientation = CaptureUtils.snapRotation(angle, capture.orientation);
		}
	}
}
