/*
 * Gesture event with signature "-". The one-argument constructor stamps the event time with
 * wall-clock time from System.currentTimeMillis.
 */
package com.dalrivo.framework.recognition;

public class DashGestureEvent extends GestureEvent {
	
	public static final String SIGNATURE = "-";
	
	private static final long serialVersionUID = 2643962055720345966L;
	
	public DashGestureEvent(long startTime) {
		super(SIGNATURE, startTime, System.currentTimeMillis());
	}
	
	public DashGestureEvent(long startTime, long eventTime) {
		super(SIGNATURE, startTime, eventTime);
	}
}
