/*
 * Main-thread runnable that reports a finished close to the request's callback with result 0.
 */
package com.dalrivo.framework.camera.impl;

class CloseNotifier implements Runnable {
	private final CameraRequest request;
	final CameraManager manager;

	CloseNotifier(CameraManager manager, CameraRequest request) {
		this.manager = manager;
		this.request = request;
	}
	@Override
	public void run() {
		request.callback.onResult(manager.handle, 0);
	}
}
