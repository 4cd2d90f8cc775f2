/*
 * Delivers one state event to a snapshot of listeners on the main thread.
 */
package com.dalrivo.framework.camera.impl;

import com.dalrivo.framework.camera.CameraStateEvent;
import com.dalrivo.framework.camera.CameraStateListener;

class ListenerNotifier implements Runnable {
	private final CameraStateListener[] listeners;
	private final CameraStateEvent event;
	final CameraManager manager;

	ListenerNotifier(CameraManager manager, CameraStateListener[] listeners, CameraStateEvent event) {
		this.manager = manager;
		this.listeners = listeners;
		this.event = event;
	}

	@Override
	public void run() {
		// Listeners run in array order and null slots are skipped; an exception from one listener
		// stops the rest.
		for (CameraStateListener lis : listeners) {
			if (lis != null) {
                lis.onStateChanged(event);
            }
		}
	}
}
