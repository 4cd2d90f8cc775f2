/*
 * Serialises camera open and close requests onto one background HandlerThread and reports the
 * outcomes on the main thread. open and close wrap their arguments in a CameraRequest message
 * whose what is 1 for open and 2 for close. handleMessage picks the camera id and dispatches to
 * openCamera or closeCamera, which move the shared CameraHandleImpl through OPENING to OPENED or
 * CLOSED, or through CLOSING to CLOSED. Each state change reaches listeners through
 * notifyStateChanged. When a request has a callback, a notifier runnable posts the result to it on
 * the main looper.
 */
package com.dalrivo.framework.camera.impl;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;
import com.dalrivo.framework.camera.CameraHost;
import com.dalrivo.framework.camera.CameraStateEvent;
import com.dalrivo.framework.camera.CameraStateListener;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.util.List;
import java.util.Vector;

public class CameraManager implements Handler.Callback, CameraStateLabels,
		CameraHost<Camera> {
	
	/**
	 * Read once when the class loads; handleMessage uses it to bound the requested camera id.
	 */
	public static final int cameraCount = Camera.getNumberOfCameras();
	
	/**
	 * Starts true and changes only when camera 0 opens and its parameters can be read.
	 */
	private static boolean torchAvailable = true;

	private static final LogWrapper log = LoggerFactory.getLogger(CameraManager.class);
	/**
	 * Built during class initialisation, so loading this class starts the worker thread.
	 */
	private static final CameraManager instance = new CameraManager();

	public static CameraManager getInstance() {
		return instance;
	}

	/**
	 * Returns true when the supported flash modes include torch or on; null parameters, or a null
	 * or empty mode list, give false. getParameters may throw, and openCamera catches
	 * RuntimeException around this call.
	 */
	public static boolean hasTorch(Camera camera) {
		boolean result = false;
		Camera.Parameters params = camera.getParameters();
		if (params != null) {
			List<String> flashModes = params.getSupportedFlashModes();
			//没有listModes或者标记为空都当没有
			if (flashModes == null || flashModes.isEmpty()) {
				result = false;
			} else {
				//任一标记包括 torch, on 都算有
				result = flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)
						|| flashModes.contains(Camera.Parameters.FLASH_MODE_ON);
			}
		}
		return result;
	}

	/**
	 * The one handle that every result callback receives.
	 */
	final CameraHandleImpl handle = new CameraHandleImpl(this);
	private final HandlerThread thread; // 什么任务都交给另外一个线程来做吧...
	private final Handler workerHandler;
	private final Handler mainHandler; // 用主线程来发送回调
	private final Vector<CameraStateListener> listeners;

	private CameraManager() {
	    thread = new HandlerThread("CameraManager"); // $NON-NLS-1$
		thread.start();
		// Messages sent through workerHandler run handleMessage on the worker thread.
		workerHandler = new Handler(thread.getLooper(), this);
		mainHandler = new Handler(Looper.getMainLooper());
		listeners = new Vector<CameraStateListener>();
	}

	private boolean openCamera(int cameraId, CameraRequest r) {
		log.debugFormat("Opening camera[%d]\n", cameraId); // $NON-NLS-1$

		// A camera still held is re-locked and released before opening again; a lock failure is
		// only logged, so release still runs.
		Camera camera = handle.getCamera();
		if (camera != null) {
			try {
				camera.lock();
			} catch (RuntimeException e) {
				log.error(e);
			}
			camera.release();
			camera = null;
		}

		if (camera == null) {
			handle.setCamera(null);
			handle.setCameraId(cameraId);
			handle.setSession(r.session);
			// OPENING is published before Camera.open so listeners see the attempt even when it
			// fails.
			handle.updateState(OPENING);
			try {
				camera = Camera.open(cameraId);
			} catch (RuntimeException e) {
				log.error(e);
				handle.setCamera(null);
				handle.setSession(null);
				handle.updateState(CLOSED);
				if (r.callback != null) {
					mainHandler.post(new OpenFailedNotifier(this, r));
				}
				return true;
			}
		}

		handle.setCamera(camera);

		// A null result from Camera.open is reported through OpenUnavailableNotifier instead.
		if (camera == null) {
			handle.setSession(null);
			handle.updateState(CLOSED);
			if (r.callback != null) {
				mainHandler.post(new OpenUnavailableNotifier(this, r));
			}
		} else {
			// Only camera 0 updates torchAvailable; if getParameters throws, the earlier value
			// stays.
			if (cameraId == 0) { //只检测0号摄像头的闪光灯
				try {
					torchAvailable = hasTorch(camera);
				} catch (RuntimeException e) {
					//忽略 getParameters 的异常
				}
			}
			handle.updateState(OPENED);
			if (r.callback != null) {
				mainHandler.post(new OpenSucceededNotifier(this, r));
			}
		}

		return true;
	}

	private boolean closeCamera(int cameraId, CameraRequest r) {
		log.debugFormat("Closing camera[%d]\n", cameraId); // $NON-NLS-1$
		// CLOSING is published first. stopPreview and release run only when a camera is held, and
		// the handle is then cleared to id -1, no session and no camera.
		handle.updateState(CLOSING);
		handle.setCameraId(cameraId);
		handle.setSession(r.session);

		Camera camera = handle.getCamera();
		if (camera != null) {
			camera.stopPreview();
			camera.release();
		}

		handle.updateState(CLOSED);
		handle.setCameraId(-1);
		handle.setSession(null);
		handle.setCamera(null);

		if (r.callback != null) {
			mainHandler.post(new CloseNotifier(this, r));
		}

		return true;
	}

	/**
	 * Callable from any thread. The request is dropped, with no callback, while an open or close
	 * message is still queued.
	 */
	public void open(CameraSession session, CameraCallback<Camera> callback, Object... args) {
        log.error("Trying to open camera");
        // 消息 1: 打开, 2: 关闭
        if (workerHandler.hasMessages(1)
                || workerHandler.hasMessages(2)) {
			return;
		}
		CameraRequest r = new CameraRequest(session, callback, args);
		Message req = workerHandler.obtainMessage(1, r);
		workerHandler.sendMessage(req);
	}

	/**
	 * Follows the same rule as open: ignored while either message is pending.
	 */
	public void close(CameraSession session, CameraCallback<Camera> callback, Object... args) {
        log.error("Trying to close camera");
        if (workerHandler.hasMessages(1)
                || workerHandler.hasMessages(2)) {
			return;
		}
		CameraRequest r = new CameraRequest(session, callback, args);
		Message req = workerHandler.obtainMessage(2, r);
		workerHandler.sendMessage(req);
	}

	/**
	 * Copies the listeners into an array so the later main-thread delivery is unaffected by
	 * additions or removals made afterwards.
	 */
	void notifyStateChanged(CameraStateEvent e) {
		CameraStateListener[] lis = new CameraStateListener[listeners.size()];
		listeners.toArray(lis);
		mainHandler.post(new ListenerNotifier(this, lis, e));
	}

	@Override
	public synchronized boolean handleMessage(Message msg) {
        if (!(msg.obj instanceof CameraRequest)) {
            return false;
        }
        boolean result = false;
        CameraRequest r = (CameraRequest) msg.obj;
        int cameraId = 0;
        if (r.args.length != 0 && r.args[0] instanceof Integer) {
			cameraId = (Integer) r.args[0];
			if (cameraId < 0 || cameraId >= cameraCount) {
                cameraId = 0;
            }
		}
        handle.setSession(r.session);
        switch (msg.what) {
        case 1:
			result = openCamera(cameraId, r);
			break;
		case 2:
			result = closeCamera(cameraId, r);
			break;
		}
        return result;
	}
	
	public CameraHandle<Camera> getHandle() {
		return handle;
	}
}
