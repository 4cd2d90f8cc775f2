/*
 * Appends one tab-separated line of timestamp, tag and message, on the writer thread, to a file
 * named for the current day.
 */
package com.dalrivo.framework.log;

import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Calendar;

class LogWriteTask implements Runnable {
	final FileLogWriter writer;
	
	private final String tag;
	private final String message;

	LogWriteTask(FileLogWriter writer, String tag, String message) {
		this.writer = writer;
		this.tag = tag;
		this.message = message;
	}

	@Override
	public void run() {
		// The day and the timestamp are read when the task runs, not when it was posted.
		String fileName = String.format("%s.bin", DateFormat.format(
				"yyyy-MM-dd", Calendar.getInstance()));
		final String logLine = String.format("%s\t%s\t%s",
				DateFormat.format("yyyy-MM-dd kk:mm:ss",
						System.currentTimeMillis()), this.tag, this.message);
		PrintWriter out = null;
		try {
			// Append mode keeps the day's earlier lines.
			out = new PrintWriter(new FileOutputStream(new File(
					this.writer.logDir, fileName), true));
			out.println(logLine);
			out.flush();
		} catch (FileNotFoundException e) {
			// A file that cannot be opened is reported to logcat, and that line is lost.
			Log.e("FileLog", "Print log error", e);
		} finally {
			try {
				out.close();
			} catch (Exception e) {
			}
		}
	}

}
