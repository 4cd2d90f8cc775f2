package com.belmelia.plugin.qrcode.scanner.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.List;

import com.belmelia.plugin.qrcode.log.DebugLog;

/**
 * Process-wide camera wrapper. init must run before getInstance returns non-null.
 */
public final class CameraManager {

	private static final String TAG = CameraManager.class.getSimpleName();

	static final int sdkInt;
	static {
		int sdkInt2;
		try {
			sdkInt2 = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			// Just to be safe
			sdkInt2 = 10000;
		}
		sdkInt = sdkInt2;
	}

	private static CameraManager instance;
	private static boolean flashAvailable;

	private final Context context;
	private final CameraConfig configManager;
	private Camera camera;
	private boolean initialized;
	private boolean previewing;
	private final boolean useOneShotPreview;
	/**
	 * Autofocus callbacks arrive here, and are dispatched to the Handler which
	 * requested them.
	 */
	private final AutoFocusResultSender autoFocusCallback;
	/**
	 * Preview frame callback, which requires byte data.
	 */
	private final PreviewFrameCallback previewCallback;
	/**
	 * The rectangle to draw on screen showing the bounds of the code.
	 */
	private Rect framingRect;
	/**
	 * The rectangle to draw on screen showing the bounds of the code within the
	 * preview.
	 */
	private Rect framingRectInPreview;

	private CameraManager(Context context) {

		this.context = context;
		this.configManager = new CameraConfig(context);
		// Above SDK 3 a one-shot preview callback is used, delivering one frame per
		// requestPreviewFrame. Otherwise a continuous callback is installed and must be cleared in
		// stopPreview.
		useOneShotPreview = Integer.parseInt(android.os.Build.VERSION.SDK) > 3;
		previewCallback = new PreviewFrameCallback(configManager, useOneShotPreview);
		autoFocusCallback = new AutoFocusResultSender();
	}

	/**
	 * Gets the CameraManager singleton instance.
	 * 
	 * @return A reference to the CameraManager singleton.
	 */
	public static CameraManager getInstance() {
		return instance;
	}

	/**
	 * Only the first context is kept. Later calls do nothing.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraManager(context);
		}
	}

	static void setFlashlightEnabled(boolean enabled) {
		FlashlightControl.setFlashlight(enabled);
	}

	public static boolean isFlashAvailable() {
		return flashAvailable;
	}

	/**
	 * A factory method to build the appropriate luminance source based on the
	 * format of the preview buffers.
	 * 
	 * @param data
	 *            A preview frame.
	 * @param width
	 *            The width of the image.
	 * @param height
	 *            The height of the image.
	 * @return A luminance source cropped to the framing rect.
	 */
	public PreviewLuminanceSource buildLuminanceSource(byte[] data, int width,
			int height) {
		// Accepts NV16, NV21 or a "yuv420p" format string. Any other preview format throws.
		Rect rect = getFramingRectInPreview();
		PreviewLuminanceSource source = null;
		int previewFormat = configManager.getPreviewFormat();
		String previewFormatString = configManager.getPreviewFormatString();
		switch (previewFormat) {
		case ImageFormat.NV16:
		case ImageFormat.NV21:
			source = new PreviewLuminanceSource(data, width, height, rect.left,
					rect.top, rect.width(), rect.height());
			break;
		default:
			if ("yuv420p".equals(previewFormatString)) {
				source = new PreviewLuminanceSource(data, width, height, rect.left, rect.top,
						rect.width(), rect.height());
			 } else {
                throw new IllegalArgumentException("Unsupported picture format: " +
                        previewFormat + '/' + previewFormatString);
			 }
		        break;
		}
		return source;
	}

	/**
	 * Asks the camera hardware to begin drawing preview frames to the screen.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			if (useOneShotPreview) {
				camera.setOneShotPreviewCallback(previewCallback);
			} else {
				camera.setPreviewCallback(previewCallback);
			}
		}
	}

	/**
	 * Opens the camera driver and initializes the hardware parameters.
	 * 
	 * @param holder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 * @return false if the camera driver failed to open.
	 */
	public boolean openDriver(SurfaceHolder holder) {
		boolean res = false;
		// When the camera is already open this returns true without reconfiguring it.
		if (camera == null) {
			try {
				camera = Camera.open();
				if (camera == null) {

					return res;
				}
				flashAvailable = isFlashSupported();
				camera.setPreviewDisplay(holder);
			} catch (Exception e) {
				e.printStackTrace();
				// Releases a half-opened camera so a later call can try again.
				if (camera != null) {
					camera.release();
					camera = null;
				}
				return res;
			}

			// Camera parameters are read only once per manager. Desired parameters are applied on
			// every open.
			if (!initialized) {
				initialized = true;
				configManager.initFromCameraParameters(camera);

			}

			configManager.setDesiredCameraParameters(camera);
		}
		return true;
	}

	/**
	 * Closes the camera driver if still in use.
	 */
	public void closeDriver() {
		if (camera != null) {
			// The flashlight is switched off before the camera is released.
			FlashlightControl.disableFlashlight();
			camera.release();
			camera = null;
		}
	}

	/**
	 * Asks the camera hardware to perform an autofocus.
	 */
	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			camera.autoFocus(autoFocusCallback);
		}
	}

	/**
	 * Tells the camera to start drawing preview frames.
	 */
	public boolean startPreview() {
		// Also true when there is no camera or the preview is already running.
		boolean res = true;
		if (camera != null && !previewing) {
			try {
				camera.startPreview();
				previewing = true;
			} catch (Exception e) {
				res = false;
			}
		}
		return res;
	}

	/**
	 * Tells the camera to stop drawing preview frames.
	 */
	public void stopPreview() {
		if (camera != null && previewing) {
			if (!useOneShotPreview) {
				camera.setPreviewCallback(null);
			}
			camera.stopPreview();
			// Clears both handlers so callbacks arriving after stop are not dispatched.
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}

	/**
	 * Calculates the framing rect which the UI should draw to show the user
	 * where to place the barcode.
	 * 
	 * @return The rectangle to draw on screen in window coordinates.
	 */
	public Rect getFramingRect() {
		// Computed once and cached. With a 720x1280 screen, size = 432, left = 144 and top =
		// (1280-432)/2-100 = 324.
		Point screenResolution = configManager.getScreenResolution();
		if (framingRect == null) {
			if (camera == null) {
				return null;
			}
			// 计算扫描区域的宽高
			int size = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
			int leftOffset = (screenResolution.x - size) / 2;
			int topOffset = (screenResolution.y - size) / 2 - 100;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + size,
					topOffset + size);
			DebugLog.debug(TAG, "Calculated framing rect: " + framingRect);
		}
		return framingRect;
	}

	/**
	 * Like {@link #getFramingRect} but coordinates are in terms of the preview
	 * frame, not UI / screen.
	 */
	public Rect getFramingRectInPreview() {
		// Axes are swapped: screen x maps to camera y and screen y to camera x. With a 1920x1080
		// camera and 720x1280 screen, left 144 becomes 144*1080/720 = 216 and top 324 becomes
		// 324*1920/1280 = 486.
		if (framingRectInPreview == null) {
			Rect framingRect = getFramingRect();
			Rect rect = new Rect(framingRect);
			Point cameraResolution = configManager.getCameraResolution();
			Point screenResolution = configManager.getScreenResolution();
			rect.left = rect.left * cameraResolution.y
					/ screenResolution.x;
			rect.right = rect.right * cameraResolution.y
					/ screenResolution.x;
			rect.top = rect.top * cameraResolution.x
					/ screenResolution.y;
			rect.bottom = rect.bottom * cameraResolution.x
					/ screenResolution.y;
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/**
	 * Returns false when torch mode is already active, or when neither torch nor on is supported.
	 */
	public boolean canTurnFlashOn() {
		boolean res = false;
		if (camera != null) {
			try {
				// Reclaims the camera for this process. If that fails, the flash is treated as
				// unavailable.
				camera.lock();
			} catch (RuntimeException e) {
				return res;
			}
			Camera.Parameters parameters = camera.getParameters();
			if (parameters == null) {
				return res;
			}
			List<String> modes = parameters.getSupportedFlashModes();
			// Check if camera flash exists
			if (modes == null || modes.isEmpty()) {
				// Giving up
				return res;
			}
			String flashMode = parameters.getFlashMode();
			if (Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
				return res;
			}

			if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				res = true;
			} else if (modes.contains(Camera.Parameters.FLASH_MODE_ON)) {
				res = true;
			}
		}
		return res;
	}

	public boolean turnFlashOn() {
		Log.e("turnFlashModeOn", "turnFlashModeOn");
		// The flashlight control is enabled on every device except one specific model.
		if (!Build.MODEL.equals("ALCATEL one touch 986")) {
			setFlashlightEnabled(true);
		}
		boolean res = false;
		if (camera != null) {
			try {
				camera.lock();
			} catch (RuntimeException e) {
				return res;
			}
			Camera.Parameters parameters = camera.getParameters();

			if (parameters == null) {
				return res;
			}
			List<String> modes = parameters.getSupportedFlashModes();
			// Check if camera flash exists
			if (modes == null || modes.isEmpty()) {
				// Giving up
				return res;
			}
			String flashMode = parameters.getFlashMode();
			// Check if flash mode is already set
			if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {

				// Turn on flash
				if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
					flashMode = Camera.Parameters.FLASH_MODE_TORCH;
				} else if (modes.contains(Camera.Parameters.FLASH_MODE_ON)) {
					flashMode = Camera.Parameters.FLASH_MODE_ON;
				} else {
					return res;
				}
			}
			parameters.setFlashMode(flashMode);
			camera.setParameters(parameters);
			res = true;
		}
		return res;
	}

	public boolean turnFlashOff() {
		boolean res = false;
		if (camera != null) {
			try {
				camera.lock();
			} catch (RuntimeException e) {
				return res;
			}
			Camera.Parameters parameters = camera.getParameters();
			if (parameters == null) {
				return res;
			}
			List<String> modes = parameters.getSupportedFlashModes();
			// Check if camera flash exists
			if (modes == null || modes.isEmpty()) {
				// Giving up
				return res;
			}
			String flashMode = parameters.getFlashMode();
			// Check if flash mode is already set
			if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
				return res;
			}

			// Turn off flash
			if (modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
				flashMode = Camera.Parameters.FLASH_MODE_OFF;
				parameters.setFlashMode(flashMode);
				camera.setParameters(parameters);
				res = true;
			}
		}
		return res;
	}

	/**
	 * True when torch or on is among the supported flash modes.
	 */
	public boolean isFlashSupported() {
		boolean res = false;
		if (camera != null) {
			try {
				camera.lock();
			} catch (RuntimeException e) {
				return res;
			}
			Camera.Parameters parameters = camera.getParameters();
			if (parameters == null) {
				return res;
			}
			List<String> modes = parameters.getSupportedFlashModes();
			// Check if camera flash exists
			if (modes == null || modes.isEmpty()) {
				// Giving up
				return res;
			}

			if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				res = true;

			} else if (modes.contains(Camera.Parameters.FLASH_MODE_ON)) {
				res = true;

			}

		}
		return res;
	}

}
