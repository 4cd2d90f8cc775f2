package com.belmelia.plugin.qrcode.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import com.belmelia.plugin.qrcode.log.DebugLog;

import java.util.List;

/**
 * Reads the screen size and picks the camera preview size and format for the portrait scanner.
 */
final class CameraConfig {

	private static final String TAG = CameraConfig.class.getSimpleName();

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;
	private int previewFormat;
	private String previewFormatString;

	CameraConfig(Context context) {
		this.context = context;
	}

	/**
	 * Reads the values the scanner needs once from the opened camera.
	 */
	void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		previewFormat = parameters.getPreviewFormat();
		previewFormatString = parameters.get("preview-format");
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		screenResolution = new Point(display.getWidth(), display.getHeight());
		cameraResolution = findBestPreviewSize(parameters, screenResolution);
		DebugLog.debug(TAG, "Screen resolution: " + screenResolution
				+ ", camera resolution: " + cameraResolution);
	}

	/**
	 * Sets the chosen preview size and turns the preview to portrait.
	 */
	void setDesiredCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		camera.setDisplayOrientation(90);
		camera.setParameters(parameters);
	}

	Point getCameraResolution() {
		return cameraResolution;
	}

	Point getScreenResolution() {
		return screenResolution;
	}

	int getPreviewFormat() {
		return previewFormat;
	}

	String getPreviewFormatString() {
		return previewFormatString;
	}

	/**
	 * The camera delivers landscape frames, so the screen is compared with its sides swapped. The
	 * size whose aspect ratio is nearest wins; on equal ratios the larger one.
	 */
	private static Point findBestPreviewSize(Camera.Parameters parameters,
			Point screenResolution) {
		int screenLong = Math.max(screenResolution.x, screenResolution.y);
		int screenShort = Math.min(screenResolution.x, screenResolution.y);
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		Camera.Size best = null;
		long bestDiff = Long.MAX_VALUE;
		if (sizes != null) {
			for (Camera.Size size : sizes) {
				long diff = Math.abs((long) size.width * screenShort
						- (long) size.height * screenLong);
				if (best == null || diff < bestDiff
						|| (diff == bestDiff && size.width * size.height > best.width * best.height)) {
					best = size;
					bestDiff = diff;
				}
			}
		}
		if (best == null) {
			best = parameters.getPreviewSize();
		}
		return new Point(best.width, best.height);
	}
}
