/*
 * Gesture event with signature "*". The one-argument constructor stamps the event time with
 * System.currentTimeMillis.
 */
package com.dalrivo.framework.recognition;

public class StarGestureEvent extends GestureEvent {
	
	public static final String SIGNATURE = "*";
	
	private static final long serialVersionUID = 5127673549838766950L;
	
	public StarGestureEvent(long startTime) {
		super(SIGNATURE, startTime, System.currentTimeMillis());
	}
	
	public StarGestureEvent(long startTime, long eventTime) {
		super(SIGNATURE, startTime, eventTime);
	}
}
