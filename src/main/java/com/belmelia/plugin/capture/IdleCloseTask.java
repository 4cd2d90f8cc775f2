package com.belmelia.plugin.capture;

/**
 * Closes the capture camera when no new picture was asked for within the keep-alive time.
 */
class IdleCloseTask implements Runnable {
	final CameraCapture capture;

	IdleCloseTask(CameraCapture capture) {
		this.capture = capture;
	}

	@Override
	public void run() {
		capture.closeIfIdle();
	}
}
