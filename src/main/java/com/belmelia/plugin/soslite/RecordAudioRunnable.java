package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.audio.AudioRecorder;
import com.belmelia.plugin.soslite.capture.PhotoCapture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the recording of the SOS run next to its photos; RecordTimeoutRunnable ends it.
 */
class RecordAudioRunnable implements Runnable {

	final SosLiteService service;

	RecordAudioRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		String name = "sos_"
				+ new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
				+ ".amr";
		AudioRecorder recorder = new AudioRecorder(
				new File(PhotoCapture.photoDir, name).getAbsolutePath());
		try {
			recorder.start();
			service.recorder = recorder;
			service.alive = true;
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
			recorder.release();
			SosUtils.sendAction(
					"com.belmelia.plugin.soslite.service.for.record.error",
					service.context);
		}
	}
}
