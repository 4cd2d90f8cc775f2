package com.belmelia.plugin.soslite.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as AMR narrow band into one file.
 */
public class AudioRecorder {

	private final String path;
	private MediaRecorder recorder;
	private FileOutputStream output;

	public AudioRecorder(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void start() throws IOException {
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		output = new FileOutputStream(file);
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(output.getFD());
		recorder.prepare();
		recorder.start();
	}

	/**
	 * A recording that got no data cannot be stopped cleanly; its file is kept as it is.
	 */
	public void stop() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// no valid audio was received
			}
		}
	}

	public void release() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
		if (output != null) {
			try {
				output.close();
			} catch (IOException e) {
				// nothing left to write
			}
			output = null;
		}
	}
}
