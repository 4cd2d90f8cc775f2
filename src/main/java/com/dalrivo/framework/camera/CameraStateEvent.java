package com.dalrivo.framework.camera;

import java.util.EventObject;

/**
 * A camera handle's change from one state to another.
 */
public class CameraStateEvent extends EventObject {

	private static final long serialVersionUID = 2190386744151375311L;

	private final int oldState;
	private final int newState;

	public CameraStateEvent(Object source, int oldState, int newState) {
		super(source);
		this.oldState = oldState;
		this.newState = newState;
	}
}
