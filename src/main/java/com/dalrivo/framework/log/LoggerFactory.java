/*
 * Builds a LogWrapper whose logger class and level come from the Logged annotation on the running
 * AppContext's class, falling back to DummyLog when there is no context, no annotation, or
 * construction fails.
 */
package com.dalrivo.framework.log;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.annotation.Logged;

import java.lang.reflect.Constructor;

public class LoggerFactory {
	private static LogLevel level = LogLevel.VERBOSE;

	public static LogWrapper getLogger(Class<?> cls) {
		AppContext appCtx = AppContext.getInstance();
		if (appCtx == null) {
			return new LogWrapper(new DummyLog(cls), cls);
		}

		Logged logged = appCtx.getClass().getAnnotation(Logged.class);
		Class<?> loggerCls;
		if (logged != null) {
			level = logged.level();
			loggerCls = logged.type();
		} else {
			level = LogLevel.TRACE;
			loggerCls = DummyLog.class;

		}
		
		LoggerFactory.setLevel(level);
		
		try {
			// The logger class must have a public constructor taking a Class, as each logger here
			// does.
			Constructor<?> ctor = loggerCls.getConstructor(Class.class);
			Logger logger = (Logger) ctor.newInstance(cls);
			return new LogWrapper(logger, cls);
		} catch (Throwable t) {
		} 
		
		return new LogWrapper(new DummyLog(cls), cls);
	}


	public static void setLevel(LogLevel level) {
		synchronized (LoggerFactory.class) {
			LoggerFactory.level = level;
		}
	}
}
