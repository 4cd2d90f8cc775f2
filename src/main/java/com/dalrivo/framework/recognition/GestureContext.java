package com.dalrivo.framework.recognition;

/**
 * A gesture named by the caller, for actions started without a key press.
 */
public class GestureContext extends GestureEvent {

	private static final long serialVersionUID = 1740398561840297012L;

	public GestureContext(String signature, long startTime, long eventTime) {
		super(signature, startTime, eventTime);
	}
}
