/*
 * Front end handed out by LoggerFactory; the object, format and Throwable overloads turn their
 * input into a string and pass it to debug(String) or error(String).
 */
package com.dalrivo.framework.log;

import android.util.Log;

public class LogWrapper {
	private final Logger logger;

	LogWrapper(Logger logger, Class<?> cls) {
		this.logger = logger;
	}

	public void debug(String msg) {
	}

	public void debug(Object o) {
		debug(String.valueOf(o));
	}

	public void debugFormat(String fmt, Object... args) {
		debug(String.format(fmt, args));
	}

	public void debug(Throwable t) {
		debug(Log.getStackTraceString(t));
	}

	public void error(String msg) {
	}

	public void error(Throwable t) {
		error(Log.getStackTraceString(t));
	}
}
