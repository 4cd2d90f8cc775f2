/*
 * Runs on the session manager's handler thread to finish destroying one session. It removes the
 * handle from the shared list under its lock, releases the wake lock if still held, and then
 * destroys the wrapped context, which runs its callbacks.
 */
package com.dalrivo.framework.dispatch;

class SessionDestroyer implements Runnable {

	final SessionHandle handle;
	private final SessionManager manager;
	private final String sessionId;

	SessionDestroyer(SessionHandle sessionHandle, SessionManager manager, String sessionId) {
		this.handle = sessionHandle;
		this.manager = manager;
		this.sessionId = sessionId;
	}

	@Override
	public void run() {
		manager.logger.debugFormat("Destroying session[%s]\n", sessionId);
		synchronized (manager.sessions) {
			manager.sessions.remove(handle);
		}
		if (handle.wakeLock.isHeld()) {
			handle.wakeLock.release();
		}
		handle.session.destroy();
		manager.logger.debugFormat("Session queue : %d\n", manager.sessions.size());
	}

}
