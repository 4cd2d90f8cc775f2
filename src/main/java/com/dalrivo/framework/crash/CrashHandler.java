/*
 * Installs itself as the process-wide default uncaught-exception handler when constructed. On a
 * crash it lets the subclass handle it, then forwards to whichever handler was installed before.
 */
package com.dalrivo.framework.crash;

import java.lang.Thread.UncaughtExceptionHandler;

/**
 * 留下抽象的 onCrash 方法给子类自行决定如何处理崩溃，<br/>
 * 之后再交给原来的默认处理器
 */
public abstract class CrashHandler implements UncaughtExceptionHandler {
	
	private final UncaughtExceptionHandler defaultHandler;

	public CrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	protected abstract void onCrash(Thread t, Throwable e);

	/**
	 * onCrash runs first; if it throws, the earlier handler is not reached.
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {

		onCrash(t, e);

		if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }

	}

}
