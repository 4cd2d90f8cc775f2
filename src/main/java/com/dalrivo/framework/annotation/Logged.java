/*
 * Runtime-retained annotation that gives a type a log level, TRACE unless set, so it can be read
 * by reflection.
 */
package com.dalrivo.framework.annotation;

import com.dalrivo.framework.log.LogLevel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为类型指定日志级别
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Logged {
	/**
	 * 日志级别
	 * @see LogLevel
	 */
	LogLevel level() default LogLevel.TRACE;

	// Defaults to Void.class when no type is given.
	Class<?> type() default Void.class;
}
