/*
 * Holds one session's state and wraps the application context, so actions can launch activities
 * through it. The constructor seeds the activity and package sets from LinkedActivities and
 * IgnoredPackages annotations on the app context class. startActivity adds each launched
 * component's package. start and destroy each notify the registered callbacks at most once, and
 * destroy then clears callbacks and both name sets.
 */
package com.dalrivo.framework.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.annotation.IgnoredPackages;
import com.dalrivo.framework.annotation.LinkedActivities;
import com.dalrivo.framework.recognition.Gesture;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

class SessionContext extends ContextWrapper implements Session {

	private final String sessionId;
	/**
	 * start and destroy act only while their flag is false, so repeated calls do nothing.
	 */
	private volatile boolean destroyed;
	private volatile boolean started;
	/**
	 * Bit set of Session.FLAG_* values; bits are only ever added, never cleared.
	 */
	private int flags;
	/**
	 * Fixed at 5000 ms in the constructor; SessionHandle uses it as the wake lock timeout.
	 */
	private long timeoutMillis;
	/**
	 * First explicit component launched through this context; later launches do not replace it.
	 */
	private ComponentName lastComponent;

	private final Set<String> activityClassNames = new HashSet<String>();
	private final Set<String> packageNames = new HashSet<String>();
	private final Vector<SessionCallback> callbacks = new Vector<SessionCallback>();
	private final Gesture gesture;

	public SessionContext(String sessionId, Gesture gesture) {
		super(AppContext.getInstance());
		this.sessionId = sessionId;
		this.gesture = gesture;
		this.timeoutMillis = 5000;
		Class<?> appContextClass = AppContext.getInstance().getClass();
		LinkedActivities linkedActivities = appContextClass.getAnnotation(LinkedActivities.class);
		if (linkedActivities != null) {
			for (Class<?> activityClass : linkedActivities.activities()) {
				activityClassNames.add(activityClass.getName());
			}
		}
		IgnoredPackages ignoredPackages = appContextClass.getAnnotation(IgnoredPackages.class);
		if (ignoredPackages != null) {
			for (String packageName : ignoredPackages.value()) {
				this.packageNames.add(packageName);
			}
		}
	}

	@Override
	public void destroy() {
		if (!destroyed) {
			this.destroyed = true;
			// Callbacks run before the sets are cleared, so onDestroy can still read the session's
			// names.
			for (SessionCallback callback : callbacks) {
				callback.onDestroy(this);
			}
			this.callbacks.clear();
			this.activityClassNames.clear();
			this.packageNames.clear();
		}
	}

	@Override
	public void addFlags(int flags) {
		this.flags |= flags;
	}

	@Override
	public void addCallback(SessionCallback callback) {
		callbacks.add(callback);
	}

	@Override
	public void addPackageNames(String... packageNames) {
		for (String packageName : packageNames) {
			this.packageNames.add(packageName);
		}
	}

	@Override
	public boolean hasFlag(int flag) {
		return (flags & flag) != 0;
	}

	@Override
	public String[] getActivityClassNames() {
		return activityClassNames.toArray(new String[activityClassNames.size()]);
	}

	@Override
	public String[] getPackageNames() {
		return packageNames.toArray(new String[packageNames.size()]);
	}

	@Override
	public Context getContext() {
		// Returns this wrapper rather than the base context, so activity launches made through it
		// reach the startActivity override.
		return this;
	}

	@Override
	public Gesture getGesture() {
		return gesture;
	}

	@Override
	public void start() {
		if (!isStarted()) {
			this.started = true;
			for (SessionCallback callback : callbacks) {
				callback.onStart(this);
			}
		}
	}

	public String getSessionId() {
		return sessionId;
	}

	public long getTimeoutMillis() {
		return timeoutMillis;
	}

	public boolean isStarted() {
		return started;
	}

	@Override
	public void startActivity(Intent intent) {
		ComponentName componentName = intent.getComponent();
		// Intents without an explicit component are still launched but leave the package set
		// unchanged.
		if (componentName != null) {
			if (lastComponent == null) {
				this.lastComponent = componentName;
			}
			// SessionManager hands this set to the foreground monitor as ignored packages, so
			// launched apps keep the monitor polling.
			packageNames.add(componentName.getPackageName());
		}
		super.startActivity(intent);
	}

}
