package com.belmelia.plugin.soslite.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraSession;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

import java.io.File;

/**
 * Takes one silent photo with the camera CameraManager has opened: headless preview, then the
 * JPEG goes to ImageSaveTask and the camera is closed again.
 */
public class PhotoCapture implements CameraSession {

	static Context appContext = AppContext.getContext();

	/**
	 * The SOS run's photos and recording are kept here.
	 */
	public static String photoDir = new File(
			Environment.getExternalStorageDirectory(), "sos").getAbsolutePath();

	private static PhotoCapture instance;

	/**
	 * The camera of the current or last photo; -1 before the first.
	 */
	int cameraId = -1;
	/**
	 * True when no photo is being taken or saved.
	 */
	boolean idle = true;
	/**
	 * True from the picture request until its save has finished.
	 */
	boolean requested = false;

	public static synchronized PhotoCapture getInstance() {
		if (instance == null) {
			instance = new PhotoCapture();
		}
		return instance;
	}

	public int getCameraId() {
		return cameraId;
	}

	/**
	 * Returns 0 when the picture was asked for, -1 when there is no open camera, a photo is still
	 * being taken, or the camera refused.
	 */
	public int open(int id) {
		Camera camera = CameraManager.getInstance().getHandle().getDevice();
		if (camera == null || !idle) {
			return -1;
		}
		cameraId = id;
		idle = false;
		requested = true;
		try {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setRotation(ImageUtils.getCameraOrientation(id, 0));
			camera.setParameters(parameters);
			camera.setPreviewTexture(new SurfaceTexture(0));
			camera.startPreview();
			camera.takePicture(null, null, new JpegCallback(this));
		} catch (Exception e) {
			idle = true;
			requested = false;
			close(null);
			return -1;
		}
		return 0;
	}

	/**
	 * Gives the camera up unless a photo is still being taken or saved; the observer then gets the
	 * closed state.
	 */
	public boolean tryFinishCapture(CameraStateObserver observer) {
		if (requested) {
			return false;
		}
		close(observer);
		return true;
	}

	@Override
	public void release(CameraStateObserver observer) {
		if (!tryFinishCapture(observer)) {
			throw new RuntimeException("PhotoCapture is in use");
		}
	}

	void close(CameraStateObserver observer) {
		CameraManager.getInstance().close(this,
				observer == null ? null : new ReleaseCallback(observer));
	}

	void onJpeg(byte[] data) {
		close(null);
		new ImageSaveTask(this).execute(new byte[][] { data });
	}
}
