/*
 * A gesture event whose SIGNATURE is "~". It is built either empty or from a description plus down
 * and event times passed to GestureEvent.
 */
package com.dalrivo.framework.recognition;

public class DefaultGesture extends GestureEvent {

	private static final long serialVersionUID = -890196722417247519L;
	public static final String SIGNATURE = "~";
	
	public DefaultGesture() {
		
	}
	
	public DefaultGesture(String desc, long downTime, long eventTime) {
		super(desc, downTime, eventTime);
	}

}
