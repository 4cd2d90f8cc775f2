/*
 * Reports a successful open to the request's callback with result 0, on the main thread.
 */
package com.dalrivo.framework.camera.impl;

class OpenSucceededNotifier implements Runnable {
	private final CameraRequest request;
	final CameraManager manager;

	OpenSucceededNotifier(CameraManager manager, CameraRequest request) {
		this.manager = manager;
		this.request = request;
	}

	@Override
	public void run() {
		request.callback.onResult(manager.handle, 0);
	}
}
