/*
 * Echoes each message to logcat at once and queues the file append on a background looper thread,
 * so callers do not wait on disk; the thread runs the tasks one at a time in posting order.
 */
package com.dalrivo.framework.log;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.File;

final class FileLogWriter {
	final File logDir;

	private final HandlerThread thread = new HandlerThread("Logger");
	private final Handler handler;

	private final File externalDir;

	FileLogWriter() {
		this.thread.setPriority(Thread.MIN_PRIORITY);
		this.thread.setDaemon(true);
		this.thread.start();
		this.handler = new Handler(this.thread.getLooper());
		
		this.externalDir = Environment.getExternalStorageDirectory();
		this.logDir = new File(this.externalDir.getAbsolutePath()
				+ File.separator + FileLog.logPath);

		if (!this.logDir.exists()) {
			this.logDir.mkdirs();
		}

		// This makes the device header the first line this writer appends.
		writeLog("", FileLog.deviceInfo);
	}

	public void write(Class<?> logClass, String msg) {
		writeLog(logClass.getName(), msg);
	}

	public void writeLog(String tag, String msg) {
		Log.i(tag, msg);

		this.handler.post(new LogWriteTask(this, tag, msg));
	}
}
