/*
 * Polls the foreground task every 100 ms on the session manager's handler while auto-unlock
 * sessions run. If the keyguard was locked when the monitor was built and an auto-unlock session
 * exists, it disables the keyguard once. With a secure keyguard it keeps polling until the top
 * activity changes, then stops once the new top activity is listed as ignored or its package is
 * not. Stopping re-enables the keyguard and destroys each auto-unlock session. SessionManager
 * fills the ignored sets from each session's names before posting a poll.
 */
package com.dalrivo.framework.dispatch;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class ForegroundMonitor implements Runnable {

	private final SessionManager sessionManager;
	private final Handler handler;
	private final Context context;
	private final KeyguardManager.KeyguardLock keyguardLock;
	/**
	 * Captured once in the constructor and never refreshed, so a keyguard that locks later is not
	 * disabled by this monitor.
	 */
	private final boolean keyguardLocked;
	private final PowerManager powerManager;
	private final ActivityManager activityManager;
	private final Set<String> ignoredActivities = new HashSet<String>();
	private final Set<String> ignoredPackages = new HashSet<String>();
	/**
	 * Changed only under the keyguardLock monitor, so the lock is disabled and re-enabled at most
	 * once per cycle.
	 */
	private boolean keyguardDisabled;

	/**
	 * Top activity recorded when the keyguard was disabled; run keeps polling while the foreground
	 * still matches it.
	 */
	private ComponentName lastTopActivity;

	public ForegroundMonitor(SessionManager sessionManager, Handler handler) {
		super();
		this.sessionManager = sessionManager;
		this.handler = handler;
		this.context = AppContext.getInstance();
		this.keyguardLock = createKeyguardLock(context);
		this.keyguardLocked = isKeyguardLocked(context);
		this.powerManager = SystemServices.getPowerManager(context);
		this.activityManager = SystemServices.getActivityManager(context);
	}

	/**
	 * Calls isKeyguardLocked by reflection, so a missing or failing method yields false instead of
	 * an exception.
	 */
	public static boolean isKeyguardLocked(Context context) {
		KeyguardManager keyguardManager = SystemServices.getKeyguardManager(context);
		boolean isKeyguardLocked = false;
		try {
			Method isKeyguardLockedMethod = keyguardManager.getClass().getDeclaredMethod("isKeyguardLocked");
			isKeyguardLocked = (Boolean) isKeyguardLockedMethod.invoke(keyguardManager);
		} catch (Exception e) {
		}
		return isKeyguardLocked;
	}

	/**
	 * Same reflective pattern as isKeyguardLocked; any failure yields false.
	 */
	public static boolean isKeyguardSecure(Context context) {
		KeyguardManager keyguardManager = SystemServices.getKeyguardManager(context);
		boolean isKeyguardSecure = false;
		try {
			Method isKeyguardSecureMethod = keyguardManager.getClass().getDeclaredMethod("isKeyguardSecure");
			isKeyguardSecure = (Boolean) isKeyguardSecureMethod.invoke(keyguardManager);
		} catch (Exception e) {
		}
		return isKeyguardSecure;
	}

	private static KeyguardManager.KeyguardLock createKeyguardLock(Context context) {
		// The current time serves only as the lock's tag.
		String tag = String.valueOf(System.currentTimeMillis());
		KeyguardManager keyguardManager = SystemServices.getKeyguardManager(context);
		return keyguardManager.newKeyguardLock(tag);
	}

	public void disableKeyguard() {
		ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
		// Recorded before disabling so run can tell when the foreground moves away from this
		// activity.
		this.lastTopActivity = runningTaskInfo.topActivity;
		synchronized (keyguardLock) {
			if (keyguardLocked && !keyguardDisabled) {
				keyguardLock.disableKeyguard();
				keyguardDisabled = true;
			}
		}
	}

	/**
	 * Names go into a set, so duplicates from several sessions collapse; nothing clears the set
	 * while this monitor lives.
	 */
	public void addIgnoredActivities(String... ignoredActivities) {
		int size = ignoredActivities.length;
		for (int i = 0; i < size; i++) {
			this.ignoredActivities.add(ignoredActivities[i]);
		}
	}

	boolean isIgnoredActivity(ComponentName name) {
		return ignoredActivities.contains(name.getClassName());
	}

	/**
	 * Removes pending polls first so run cannot repost itself. It then restores the keyguard if
	 * this monitor disabled it and destroys each auto-unlock session. On a SessionHandle, destroy
	 * only posts the removal to the manager's handler.
	 */
	public void stopMonitoring() {
		handler.removeCallbacks(this);
		synchronized (keyguardLock) {
			if (keyguardDisabled) {
				keyguardLock.reenableKeyguard();
				keyguardDisabled = false;
			}
		}
		Session[] sessions = sessionManager.getSessions();
		for (Session session : sessions) {
			if (session.hasFlag(Session.FLAG_AUTO_UNLOCK)) {
				session.destroy();
			}
		}
	}

	public void addIgnoredPackages(String... ignoredPackages) {
		int size = ignoredPackages.length;
		for (int i = 0; i < size; i++) {
			this.ignoredPackages.add(ignoredPackages[i]);
		}
	}

	boolean isIgnoredPackage(ComponentName name) {
		return ignoredPackages.contains(name.getPackageName());
	}

	@Override
	public void run() {
		if (keyguardLocked && !keyguardDisabled) {
			Session[] sessions = sessionManager.getSessions();
			for (Session session : sessions) {
				if (session.hasFlag(Session.FLAG_AUTO_UNLOCK)) {
					disableKeyguard();
					break;
				}
			}
		}
		if (isKeyguardSecure(context)) {
			ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
			ComponentName topActivity = runningTaskInfo.topActivity;
			// Foreground unchanged since the keyguard was disabled, so check again in 100 ms.
			if (lastTopActivity != null && lastTopActivity.equals(topActivity)) {
				handler.postDelayed(this, 100L);
				return;
			}
			// Stops when the new foreground class is in the ignored activity set or its package is
			// not in the ignored package set; otherwise it falls through and polls again.
			if (isIgnoredActivity(topActivity) || !isIgnoredPackage(topActivity)) {
				stopMonitoring();
				return;
			}
		} else if (!powerManager.isScreenOn()) {
			return;
		}
		// Reached with a secure keyguard whose new foreground is in an ignored package, or with a
		// non-secure keyguard and the screen on.
		handler.postDelayed(this, 100L);
	}

}
