/*
 * Accepts every log call and discards it; LoggerFactory falls back to it when no usable logger
 * exists.
 */
package com.dalrivo.framework.log;

public class DummyLog implements Logger {
	final Class<?> logClass;

	public DummyLog(Class<?> logClass) {
		this.logClass = logClass;
	}

	public void log(LogLevel level, String msg) {
	}

	public void log(LogLevel level, String msg, Object... args) {
	}

	public void log(LogLevel level, String msg, Throwable t) {
	}
}
