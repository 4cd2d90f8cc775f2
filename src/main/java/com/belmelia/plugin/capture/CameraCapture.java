package com.belmelia.plugin.capture;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraSession;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

import java.io.File;
import java.util.List;

/**
 * 静默拍照：在 CameraManager 打开的摄像头上，不显示预览窗口拍一张照片，交给 CaptureSaveTask 保存。
 * 拍完后摄像头保留一段时间以便连拍，空闲超时或被其他会话请求时关闭。
 */
@SuppressWarnings("deprecation")
public class CameraCapture implements CameraSession {

	/** 拍照后摄像头保留的时间 */
	private static final long KEEP_ALIVE = 5000;

	static Context app;

	private static CameraCapture instance;

	public static synchronized CameraCapture getInstance() {
		app = AppContext.getApplication();
		if (instance == null) {
			instance = new CameraCapture();
		}
		return instance;
	}

	/** true 表示可以拍照；拍照开始时清除，CaptureSaveTask 保存结束后置回 */
	boolean readyToCapture = true;

	/** 摄像头参数已设置；CaptureSaveTask 保存结束后清除 */
	boolean settingApplied = false;

	private CaptureSetting setting;

	/** 最近一次吸附到 0/90/180/270 的设备角度，未知时为 -1 */
	int orientation = -1;

	private final CaptureOrientationListener orientationListener;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable idleClose = new IdleCloseTask(this);

	private SurfaceTexture previewTexture;

	private CameraCapture() {
		orientationListener = new CaptureOrientationListener(this, app);
	}

	public CaptureSetting getSetting() {
		return setting;
	}

	public void start(CaptureSetting s) {
		if (!readyToCapture) {
			return;
		}
		Camera camera = CameraManager.getInstance().getHandle().getDevice();
		if (camera == null) {
			return;
		}
		readyToCapture = false;
		setting = s;
		handler.removeCallbacks(idleClose);
		orientationListener.enable();
		try {
			if (!settingApplied) {
				Camera.Parameters parameters = camera.getParameters();
				List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
				if (sizes != null && !sizes.isEmpty()) {
					Camera.Size largest = sizes.get(0);
					for (Camera.Size size : sizes) {
						if (size.width * size.height > largest.width * largest.height) {
							largest = size;
						}
					}
					parameters.setPictureSize(largest.width, largest.height);
				}
				List<String> focusModes = parameters.getSupportedFocusModes();
				if (s.getFocusSwitchOn() == 1 && focusModes != null
						&& focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				}
				parameters.setRotation(CaptureUtils.getCameraRotation(s.getCameraId(), orientation));
				camera.setParameters(parameters);
				settingApplied = true;
			}
			if (previewTexture == null) {
				previewTexture = new SurfaceTexture(0);
			}
			camera.setPreviewTexture(previewTexture);
			camera.startPreview();
			if (s.getFocusSwitchOn() == 1) {
				camera.autoFocus(new CaptureFocusCallback(this));
			} else {
				takePicture(camera);
			}
		} catch (Exception e) {
			e.printStackTrace();
			readyToCapture = true;
			CaptureAction.sharedToast.setText(R.string.action_capture_toast_open_camare_error);
			CaptureAction.sharedToast.show();
			closeCamera(null);
		}
	}

	void takePicture(Camera camera) {
		try {
			camera.takePicture(null, null, new CaptureJpegCallback(this));
		} catch (RuntimeException e) {
			e.printStackTrace();
			readyToCapture = true;
			CaptureAction.sharedToast.setText(R.string.action_capture_toast_open_camare_error);
			CaptureAction.sharedToast.show();
			closeCamera(null);
		}
	}

	/**
	 * 拍照得到 JPEG 后开始保存，并在保留时间后关闭摄像头
	 */
	void onPictureTaken(byte[] jpeg) {
		new CaptureSaveTask(this).execute(new byte[][] { jpeg });
		handler.postDelayed(idleClose, KEEP_ALIVE);
	}

	/**
	 * 其他会话请求摄像头：拍照中返回 false，否则关闭摄像头并把结果交给 observer
	 */
	public boolean requestDestroy(CameraStateObserver observer) {
		if (!readyToCapture) {
			return false;
		}
		closeCamera(observer);
		return true;
	}

	@Override
	public void release(CameraStateObserver observer) {
		requestDestroy(observer);
	}

	/**
	 * 保存未结束时推迟关闭
	 */
	void closeIfIdle() {
		if (readyToCapture) {
			closeCamera(null);
		} else {
			handler.postDelayed(idleClose, KEEP_ALIVE);
		}
	}

	void closeCamera(CameraStateObserver observer) {
		handler.removeCallbacks(idleClose);
		orientationListener.disable();
		settingApplied = false;
		if (previewTexture != null) {
			previewTexture.release();
			previewTexture = null;
		}
		CameraManager.getInstance().close(this, new CaptureCloseCallback(observer));
	}

	public void vibrate() {
		SystemServices.getVibrator(app).vibrate(100);
	}

	public String getGalleryPath() {
		File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		return new File(dcim, "Camera").getAbsolutePath();
	}

	public Uri saveImage(ContentResolver resolver, String name, String path, long date,
			int orientation, byte[] jpeg) {
		ContentValues values = new ContentValues(7);
		values.put(MediaStore.Images.ImageColumns.TITLE, name);
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
		values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, date);
		values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.ImageColumns.ORIENTATION, orientation);
		values.put(MediaStore.Images.ImageColumns.DATA, path);
		values.put(MediaStore.Images.ImageColumns.SIZE, jpeg.length);
		return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
}
