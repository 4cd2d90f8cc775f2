/*
 * Base gesture value made of a signature string, a start time and an event time. Equality and the
 * hash use all three fields.
 */
package com.dalrivo.framework.recognition;

import android.os.SystemClock;

public abstract class GestureEvent implements Gesture {
	private static final long serialVersionUID = 5681291004079373687L;
	private long eventTime;
	private String signature;
	private long startTime;
	
	public GestureEvent() {
		
	}
	
	public GestureEvent(String signature, long startTime, long eventTime) {
		this.signature = signature;
		this.startTime = startTime;
		this.eventTime = eventTime;
    	// Non-positive times are replaced with SystemClock.uptimeMillis, so 0 means now on the
    	// uptime clock. For example, a startTime of 0 becomes the current uptime in milliseconds.
    	if (this.startTime <= 0)
    		this.startTime = SystemClock.uptimeMillis();
    	if (this.eventTime <= 0)
    		this.eventTime = SystemClock.uptimeMillis();
	}
	
	@Override
	public boolean equals(Object o) {
		if (o instanceof GestureEvent) {
			GestureEvent e = (GestureEvent) o;
			// Throws if this event's signature is null, which the no-argument constructor leaves
			// it.
			if (getStartTime() == e.getStartTime() && getEventTime() == e.getEventTime() && getSignature().equals(e.getSignature()))
				return true;
		}
		return false;
	}
	
	@Override
	public long getEventTime() {
		return eventTime;
	}
	
	@Override
	public String getSignature() {
		return signature;
	}
	
	@Override
	public long getStartTime() {
		return startTime;
	}
	
	@Override
	public int hashCode() {
		return 31 * (((int) (getStartTime() ^ (getStartTime() >>> 32))) + 31 * getSignature().hashCode()) + ((int) (getEventTime() ^ (getEventTime() >>> 32)));
	}
	
	@Override
	public String toString() {
		// Formats as signature{start,event}, for example -{100,250}.
		return new StringBuilder(String.valueOf(getSignature())).append("{").append(getStartTime()).append(",").append(getEventTime()).append("}").toString();
	}
}
