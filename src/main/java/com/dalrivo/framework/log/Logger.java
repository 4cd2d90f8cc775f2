package com.dalrivo.framework.log;

/**
 * Common type of the logger implementations created by {@link LoggerFactory}.
 */
public interface Logger {

}
