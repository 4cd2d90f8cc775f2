/*
 * Contract for one gesture-triggered run: flags select wake-up, auto-unlock or status-bar
 * collapse, and callbacks hear start and destroy.
 */
package com.dalrivo.framework.dispatch;

import android.content.Context;

import com.dalrivo.framework.recognition.Gesture;

public interface Session {

	/**
	 * Single-bit values, so several can be combined with addFlags and tested with hasFlag.
	 */
	public static final int FLAG_AUTO_UNLOCK = 1 << 0;
	public static final int FLAG_WAKEUP_DEVICE = 1 << 1;
	public static final int FLAG_COLLAPSE_STATUSBAR = 1 << 2;

	void addFlags(int flags);

	void addCallback(SessionCallback callback);

	void addPackageNames(String... packageNames);

	boolean hasFlag(int flag);

	String[] getActivityClassNames();

	String[] getPackageNames();

	Context getContext();

	Gesture getGesture();

	void start();

	void destroy();

}
