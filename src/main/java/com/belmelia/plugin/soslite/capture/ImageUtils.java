package com.belmelia.plugin.soslite.capture;

import static android.view.OrientationEventListener.ORIENTATION_UNKNOWN;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;

import com.belmelia.plugin.capture.CameraHolder;

@SuppressLint("DefaultLocale")
public class ImageUtils {

	public static int snapRotation(int rotation, int lastRotation) {
		// We keep the last known rotation if find the rotation is in the middle
		// of two.
		boolean rotationChanged;
		if (lastRotation == -1) {
			rotationChanged = true;
		} else {
			int diff = Math.abs(rotation - lastRotation);
			rotationChanged = Math.min(diff, 360 - diff) >= 50;
		}

		return rotationChanged ? (rotation + 45) / 90 * 90 % 360 : lastRotation;
	}

	public static Bitmap decodeBitmap(byte[] data) {
		if (data.length != 0) {
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		return null;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static int getCameraOrientation(int cameraId, int cameraDisplayOrientation ) {

		if (cameraDisplayOrientation == ORIENTATION_UNKNOWN)
			return 0;

		Camera.CameraInfo info = CameraHolder.getInstance().getCameraInfos()[cameraId];

		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			cameraDisplayOrientation = (info.orientation - cameraDisplayOrientation + 360) % 360;
		} else { // back-facing
			cameraDisplayOrientation = (info.orientation + cameraDisplayOrientation) % 360;
		}

		return cameraDisplayOrientation;
	}

	public static String getModel() {
		return Build.MODEL;
	}
}
