/*
 * Appends tagged log lines to one file per day on external storage. log() runs on the calling
 * thread and only adds an entry to the shared queue, as {type, time, tag, info, immediate}, then
 * signals LOCK. The first call also starts a single daemon LogWriter thread. That thread drains
 * the queue and calls writeEntries, which formats the lines and writes them through openLogFile.
 * outputStream is shared between that path and LogWriter's idle flush, and is replaced at each
 * local midnight.
 */
package com.belmelia.plugin.qrcode.log;

import android.os.Build;
import android.os.Environment;
import android.text.format.DateFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.ConcurrentLinkedQueue;

class FileLogger {
	static final Object LOCK = new Object();
	private static LogWriter writer = null;
	static ConcurrentLinkedQueue<Object[]> queue = new ConcurrentLinkedQueue<Object[]>();
	static String logDirName = "undefined";
	private static long nextRolloverTime = -1L;
	static OutputStream outputStream = null;

	/**
	 * Queues with immediate set, so the lines are flushed right after they are written.
	 */
	public static void log(String type, String tag, String info) {
		log(type, tag, info, true);
	}

	/**
	 * Synchronized so the writer thread is created once; later calls only enqueue and wake it.
	 */
	public static synchronized void log(String type, String tag, String info,
			boolean immediate) {
		if (writer == null) {
			writer = new LogWriter();
			Thread thread = new Thread(writer);
			thread.setName("LogToFile.Thread");
			thread.setDaemon(true);
			// Writing to disk yields to UI work.
			thread.setPriority(Thread.MIN_PRIORITY);
			thread.start();
			long now = System.currentTimeMillis();
			// The first call puts two blank lines and a phone header ahead of its own entry, all
			// with the same timestamp.
			queue.offer(new Object[] { type, Long.valueOf(now), tag, " ",
					Boolean.valueOf(immediate) });
			queue.offer(new Object[] { type, Long.valueOf(now), tag, " ",
					Boolean.valueOf(immediate) });
			String header = "---- Phone=" + Build.BRAND + "/"
					+ Build.MODEL + " ----";

			queue.offer(new Object[] { type, Long.valueOf(now), tag,
					header, Boolean.valueOf(immediate) });
		}
		queue.offer(new Object[] { type,
				Long.valueOf(System.currentTimeMillis()), tag, info,
				Boolean.valueOf(immediate) });
		// Wakes the writer thread if it is waiting on LOCK because the queue was empty.
		synchronized (LOCK) {
			LOCK.notify();
		}
	}

	static void writeEntries(long timeMillis, String tag, String info,
			Boolean immediate) {
		// Each line of info becomes its own output line. For info "a\nb" and tag T the output is
		// "<time> D/T: a" then "<time> D/T: \tb".
		String[] infoLines = info.split("\n");
		String[] lines = new String[infoLines.length];
		String str = String.format("%s D/%s:",
				DateFormat.format("MM-dd kk:mm:ss", timeMillis), tag);
		for (int i = 0; i < lines.length; i++) {
			if (i == 0) {
				lines[i] = String.format("%s %s\n", str,
						infoLines[i]);
			} else {
				lines[i] = String.format("%s \t%s\n", str,
						infoLines[i]);
			}
		}
		OutputStream out = openLogFile();
		// A null stream means storage or the file was unavailable, and these lines are dropped.
		if (out != null) {
			try {
				for (int j = 0; j < lines.length; j++) {
					out.write(lines[j].getBytes());
				}
				if (immediate) {
					out.flush();
				}
			} catch (Exception e) {
				e.printStackTrace();
				IoUtils.closeQuietly(outputStream);
				outputStream = null;
			}

		}

	}

	/**
	 * Returns the stream of today's log file, opening a new one after
	 * midnight.
	 */
	private static OutputStream openLogFile() {
		OutputStream stream = null;
		Calendar calendar = Calendar.getInstance();
		// An open stream is reused until the stored midnight. After that it is flushed and closed,
		// so a new daily file is opened below.
		if (outputStream != null) {
			if (calendar.getTimeInMillis() < nextRolloverTime) {
				stream = outputStream;
			} else {
				try {
					outputStream.flush();
					outputStream.close();
					outputStream = null;
				} catch (Exception e) {

					outputStream = null;
				}
			}
		}
		if (outputStream == null) {
			File externalStorageDirectory = Environment
					.getExternalStorageDirectory();
			if (externalStorageDirectory != null
					&& externalStorageDirectory.exists()
					&& externalStorageDirectory.isDirectory()) {
				File myLogDir = new File(externalStorageDirectory, ".myLog");
				if (!myLogDir.exists()) {
					myLogDir.mkdir();
				}
				File logDir = new File(myLogDir, logDirName);
				if (!logDir.exists()) {
					logDir.mkdir();
				}
				// The path is .myLog/<logDirName>/<yyyy-MM-dd>.bin under external storage. The
				// file is opened in append mode, so later runs on the same day add to it.
				String str = logDir + "/"
						+ String.format("%s.bin", DateFormat.format(
								"yyyy-MM-dd", calendar));
				File logFile = new File(str);
				try {
					if (!logFile.exists()) {
						logFile.createNewFile();
					}
					outputStream = new BufferedOutputStream(new FileOutputStream(
							logFile, true), 1024);
					// 00:00:00.000 tomorrow.
					calendar.add(Calendar.DATE, 1);
					calendar.set(Calendar.HOUR_OF_DAY, 0);
					calendar.set(Calendar.MINUTE, 0);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);
					nextRolloverTime = calendar.getTimeInMillis();
					stream = outputStream;
				} catch (Exception e) {
				}
			}

		}
		return stream;
	}

}
