/*
 * Writes debug messages to logcat and, when file logging is on, to the queued file log. The first
 * message of the process is preceded by a phone brand/model header. Logcat is on and file output
 * off by default.
 */
package com.belmelia.plugin.qrcode.log;

import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;

public final class DebugLog {
	private static boolean headerPending = true;
	private static boolean fileLogEnabled = false;
	private static boolean logcatEnabled = true;
	static int keepDays = -1;
	private static HandlerThread cleanupThread = null;
	private static LogCleaner cleanupHandler = null;

	public static void debug(String tag, String msg, Object... args) {
		if (logcatEnabled || fileLogEnabled) {
			// Formatting runs only when arguments are passed, so a message with no arguments is
			// logged as is, even with a percent sign in it.
			if (args != null)
				if (args.length > 0)
					msg = String.format(msg, args);
			if (headerPending) {
				headerPending = false;

				String str = "---- Phone=" + android.os.Build.BRAND + "/"
						+ android.os.Build.MODEL + " ----";
				if (logcatEnabled) {
					Log.d(tag, " ");
					Log.d(tag, " ");
					Log.d(tag, str);
				}
				if (fileLogEnabled) {
					FileLogger.log("com.qihoo.contact.cloud.log.d", tag, " ");
					FileLogger.log("com.qihoo.contact.cloud.log.d", tag, " ");
					FileLogger.log("com.qihoo.contact.cloud.log.d", tag, str);
				}
			}
			if (fileLogEnabled)
				FileLogger.log("com.qihoo.contact.cloud.log.d", tag, msg);
			if (logcatEnabled)
				Log.d(tag, msg);
		}
	}
}
