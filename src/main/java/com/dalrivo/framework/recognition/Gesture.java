package com.dalrivo.framework.recognition;

import java.io.Serializable;

/**
 * A recognized input: its signature ("*", "**", "-" ...) and when it started and ended.
 */
public interface Gesture extends Serializable {

	String getSignature();

	long getStartTime();

	long getEventTime();
}
