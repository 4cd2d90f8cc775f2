/*
 * Forwards messages to Android's Log, tagged with the fully qualified name of the class given to
 * the constructor, and picks the Log method from the LogLevel.
 */
package com.dalrivo.framework.log;

import android.util.Log;

public class AndroidLog implements Logger {
	private final Class<?> logClass;
	
	public AndroidLog(Class<?> cls) {
		this.logClass = cls;
	}
	
	public void log(LogLevel level, String msg) {
		String tag = logClass.getName();
		switch (level) {
			case VERBOSE:
				Log.v(tag, msg);
				break;
			// TRACE has no Log method of its own, so it is written at verbose priority like
			// VERBOSE.
			case TRACE:
				Log.v(tag, msg);
				break;
			case DEBUG:
				Log.d(tag, msg);
				break;
			case INFO:
				Log.i(tag, msg);
				break;
			case WARNING:
				Log.w(tag, msg);
				break;
			case ERROR:
				Log.e(tag, msg);
				break;
			case FATAL:
				Log.wtf(tag, msg);
				break;
		}
	}
	
	public void log(LogLevel level, String fmt, Object... args) {
		log(level, String.format(fmt, args));
	}
	
	public void log(LogLevel level, String msg, Throwable t) {
		log(level, msg);
		log(level, Log.getStackTraceString(t));
	}
	
}
