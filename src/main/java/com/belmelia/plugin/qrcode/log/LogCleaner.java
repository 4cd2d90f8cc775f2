/*
 * A Handler whose messages delete old files from the same log directory FileLogger writes to. It
 * keeps only the files named for the last keepDays days, and any failure is ignored.
 */
package com.belmelia.plugin.qrcode.log;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import java.io.File;
import java.util.Calendar;
import java.util.Vector;

class LogCleaner extends Handler {
	/**
	 * Deletes every log file that is not one of the last keepDays days.
	 */
	private void deleteOldLogs() {
		// A keepDays of -1 turns cleanup off.
		if (DebugLog.keepDays == -1) {
			return;
		}
		Vector<String> keptNames = new Vector<String>();
		Calendar calendar = Calendar.getInstance();
		// i = 0 names today, and each later i steps back one day. With keepDays 3 it keeps today,
		// yesterday and the day before.
		for (int i = 0;; i++) {
			if (i >= DebugLog.keepDays) {
				File externalStorageDirectory = Environment
						.getExternalStorageDirectory();
				if (externalStorageDirectory != null
						&& externalStorageDirectory.exists()
						&& externalStorageDirectory.isDirectory()) {
					File myLogDir = new File(externalStorageDirectory, ".myLog");
					if (myLogDir.exists()) {
						File logDir = new File(myLogDir, FileLogger.logDirName);
						if (logDir.exists()) {
							File[] files = logDir.listFiles();
							int j = files.length;
							for (int k = 0; k < j; k++) {
								File file = files[k];
								// Any file in the directory whose name is not in the kept list is
								// deleted, not only .bin files.
								if (!keptNames.contains(file.getName())) {
									file.delete();
								}
							}
						}
					}
				}
				break;
			}
			if (i != 0) {
				calendar.add(Calendar.DATE, -1);
			}
			keptNames.add(String.format(
					"%s.bin",
					DateFormat.format(
							"yyyy-MM-dd", calendar)));
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Exceptions, such as a null file list, are swallowed so the handler thread keeps running.
		try {
			deleteOldLogs();
		} catch (Exception e) {
		}
	}
}
