package com.dalrivo.framework.recognition;

/**
 * Selects the recognizer's policy: none, one input at a time, or inputs collected into a list.
 */
public enum GestureState {
	NONE, SINGLE, MULTIPLE
}
