/*
 * Reports an open that returned no camera, so callbacks get the same result here as for an open
 * that threw.
 */
package com.dalrivo.framework.camera.impl;

class OpenUnavailableNotifier implements Runnable {
	private final CameraRequest request;
	final CameraManager manager;

	OpenUnavailableNotifier(CameraManager manager, CameraRequest request) {
		this.manager = manager;
		this.request = request;
	}

	@Override
	public void run() {
		// 打开失败
		request.callback.onResult(manager.handle, -268435455);
	}
}
