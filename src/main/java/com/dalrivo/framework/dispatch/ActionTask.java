/*
 * Runs one action on whichever handler it is posted to, logs any exception through the owning
 * dispatcher's logger, and then logs the elapsed milliseconds.
 */
package com.dalrivo.framework.dispatch;

import android.os.SystemClock;

import com.dalrivo.framework.action.Action;

class ActionTask implements Runnable {

	private final Action action;
	final GestureDispatcher dispatcher;

	ActionTask(GestureDispatcher dispatcher, Action action) {
		this.dispatcher = dispatcher;
		this.action = action;
	}

	@Override
	public void run() {
		long time = SystemClock.elapsedRealtime();
		try {
			action.run();
		} catch (Exception ex) {
			dispatcher.logger.error(ex);
		}
		time = SystemClock.elapsedRealtime() - time;
		dispatcher.logger.debugFormat("Elapsed %d ms for %s\n", time, action.getName());
	}
}
