/*
 * Immutable carrier for one open or close call: its session, an optional callback, and the varargs
 * whose first Integer selects the camera id.
 */
package com.dalrivo.framework.camera.impl;

import android.hardware.Camera;

import com.dalrivo.framework.camera.CameraCallback;

final class CameraRequest {
	final Object[] args;
	final CameraCallback<Camera> callback;
	final CameraSession session;

	public CameraRequest(CameraSession session, CameraCallback<Camera> cb, Object[] args) {
		this.session = session;
		this.callback = cb;
		this.args = args;
	}

}
