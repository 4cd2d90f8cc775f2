/*
 * Holds the camera device, its id, the bound session and the lifecycle state that CameraManager
 * drives from its worker thread through the setters and updateState. Each real state change is
 * logged and handed back to the manager, which passes it on to listeners.
 */
package com.dalrivo.framework.camera.impl;

import android.content.ContentResolver;
import android.hardware.Camera;
import android.provider.Settings;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.camera.CameraStateEvent;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.util.Manufacturer;

class CameraHandleImpl implements com.dalrivo.framework.camera.CameraHandle<Camera> {

	private static final LogWrapper log = LoggerFactory.getLogger(CameraHandleImpl.class);

	private final CameraManager manager;
	private int state;
	private int cameraId;
	private Camera camera;
	private CameraSession session;

	public CameraHandleImpl(CameraManager manager) {
		this.manager = manager;
		// -1 marks that no camera id has been chosen; closeCamera resets it to this value.
		this.cameraId = -1;
		//小米设备上从系统设置读取手电筒状态
		if (Manufacturer.XIAOMI) {
			ContentResolver resolver = AppContext.getContext().getContentResolver();
			// When the manufacturer flag above is set, a missing setting reads as 0 and gives
			// CLOSED, while any nonzero value, for example 1, starts the handle as OPENED.
			int tmpState = Settings.System.getInt(resolver, "torch_state", 0); // $NON-NLS-1$
			this.state = (tmpState != 0 ? CameraStateLabels.OPENED : CameraStateLabels.CLOSED);
		} else {
			this.state = CameraStateLabels.CLOSED;
		}
	}

	@Override
	public Camera getDevice() {
		return getCamera();
	}

	/**
	 * Both the current and the new state must be 0 to 3, because each indexes STATE_NAMES. Setting
	 * the same state again neither logs nor notifies.
	 */
	public void updateState(int newState) {
		int oldState = state;
		if (oldState != newState) {
			log.debugFormat("%s : %s => %s\n", // $NON-NLS-1$
					String.valueOf(getSession()), CameraStateLabels.STATE_NAMES[oldState],
					CameraStateLabels.STATE_NAMES[newState]);
			state = newState;
			// The event carries both ends of the change, for example CLOSED to OPENING.
			manager.notifyStateChanged(new CameraStateEvent(this, oldState,
					newState));
		}
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	public void setSession(CameraSession session) {
		this.session = session;
	}

	@Override
	public CameraSession getSession() {
		return session;
	}

	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public Camera getCamera() {
		return camera;
	}
}
