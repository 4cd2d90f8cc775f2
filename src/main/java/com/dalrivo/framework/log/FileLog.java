/*
 * Passes every message, tagged with the given class, to one FileLogWriter shared by all instances,
 * which echoes it to logcat and appends it to a file.
 */
package com.dalrivo.framework.log;

import android.os.Build;
import android.util.Log;

import java.io.File;

public class FileLog implements Logger {
	static final String logPath = ".myLog" + File.separator + ".kika";
	static final String deviceInfo = "---- " + Build.BRAND + "/" + Build.MODEL + " ----\n";

	private static final FileLogWriter writer;
	private final Class<?> logClass;

	public FileLog(Class<?> logClass) {
		this.logClass = logClass;
	}

	static {
		// Built once at class load, which starts the writer thread and creates the log directory.
		writer = new FileLogWriter();
	}

	public void log(LogLevel level, String msg) {
		writer.write(this.logClass, msg);
	}

	public void log(LogLevel level, String msg, Throwable t) {
		log(level, msg);
		log(level, Log.getStackTraceString(t));
	}

	public void log(LogLevel level, String fmt, Object... args) {
		log(level, String.format(fmt, args));
	}

}
