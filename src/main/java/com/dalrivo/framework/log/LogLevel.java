package com.dalrivo.framework.log;

public enum LogLevel {
	VERBOSE, TRACE, DEBUG, INFO, WARNING, ERROR, FATAL
}
