package com.belmelia.plugin.soslite;

import android.os.Bundle;

import com.belmelia.plugin.soslite.audio.AudioRecorder;

/**
 * Ends the recording after its time limit and reports the file; an interrupt (the service being
 * destroyed) ends the wait quietly.
 */
class RecordTimeoutRunnable implements Runnable {

	/**
	 * Length of the SOS recording.
	 */
	static final long RECORD_TIME_LIMIT = 10 * 1000;

	final SosLiteService service;

	RecordTimeoutRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(RECORD_TIME_LIMIT);
		} catch (InterruptedException e) {
			return;
		}
		AudioRecorder recorder = service.recorder;
		// Without a started recording its error has already been reported.
		if (!service.alive || recorder == null) {
			return;
		}
		service.alive = false;
		recorder.stop();
		recorder.release();
		Bundle bundle = new Bundle();
		bundle.putString("path", recorder.getPath());
		SosUtils.sendActionWithBundle(
				"com.belmelia.plugin.soslite.service.for.record", service.context,
				bundle);
	}
}
