/*
 * The session object the manager tracks. Most calls delegate to a SessionContext. start registers
 * the handle in the manager's list, then applies the flags: it acquires a screen wake lock, asks
 * the manager's thread to start foreground monitoring, or collapses the status bar. destroy only
 * posts a SessionDestroyer, so teardown runs later on that thread.
 */
package com.dalrivo.framework.dispatch;

import android.content.Context;
import android.os.Message;
import android.os.PowerManager;

import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.recognition.Gesture;

class SessionHandle implements Session {

	final SessionContext session;
	final PowerManager.WakeLock wakeLock;
	private final PowerManager powerManager;

	public SessionHandle(SessionManager sessionManager, SessionContext session) {
		this.session = session;
		this.powerManager = SystemServices.getPowerManager(session);
		// Bright full wake lock that turns the screen on when acquired and keeps it on briefly
		// after release; tagged with the session id.
		this.wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, getSessionId());
	}

	@Override
	public void destroy() {
		final String sessionId = getSessionId();
		SessionManager sharedManager = SessionManager.getInstance();
		// destroy returns before the handle leaves the list. Repeated calls post repeated
		// destroyers, but the list removal, the isHeld check and the context's guard make the
		// extra runs do nothing.
		sharedManager.handler.post(new SessionDestroyer(this, sharedManager, sessionId));
	}

	@Override
	public void addFlags(int flags) {
		session.addFlags(flags);
	}

	@Override
	public void addCallback(SessionCallback callback) {
		session.addCallback(callback);
	}

	@Override
	public void addPackageNames(String... packageNames) {
		session.addPackageNames(packageNames);
	}

	@Override
	public boolean hasFlag(int flag) {
		return session.hasFlag(flag);
	}

	@Override
	public String[] getActivityClassNames() {
		return session.getActivityClassNames();
	}

	@Override
	public String[] getPackageNames() {
		return session.getPackageNames();
	}

	@Override
	public Context getContext() {
		return session.getContext();
	}

	@Override
	public Gesture getGesture() {
		return session.getGesture();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void start() {
		String sessionId = getSessionId();
		SessionManager sharedManager = SessionManager.getInstance();
		sharedManager.logger.debugFormat("Starting sessionn[%s]\n", sessionId);
		synchronized (sharedManager.sessions) {
			// Added before the context's onStart callbacks, so callbacks and the monitor see this
			// session in getSessions.
			sharedManager.sessions.add(this);
		}
		session.start();
		// Flags are read only here, so they must be added before start. The lock is acquired with
		// the 5000 ms timeout and releases itself even if the session is never destroyed.
		if (hasFlag(FLAG_WAKEUP_DEVICE) && !powerManager.isScreenOn()) {
			wakeLock.acquire(getTimeoutMillis());
		}
		if (hasFlag(FLAG_AUTO_UNLOCK)) {
			Message message = sharedManager.handler.obtainMessage();
			// The handle travels in message.obj so the manager can read its activity and package
			// names.
			message.obj = this;
			message.what = SessionManager.MSG_START_MONITOR;
			sharedManager.handler.sendMessage(message);
		}
		if (hasFlag(FLAG_COLLAPSE_STATUSBAR)) {
			SessionManager.collapseStatusBar(getContext());
		}
		sharedManager.logger.debugFormat("Session queue : %d\n", sharedManager.sessions.size());
	}

	public String getSessionId() {
		return session.getSessionId();
	}

	public long getTimeoutMillis() {
		return session.getTimeoutMillis();
	}
}
