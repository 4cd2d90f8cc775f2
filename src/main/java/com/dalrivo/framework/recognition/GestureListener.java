/*
 * Receives each raw input gesture and each recognized gesture.
 */
package com.dalrivo.framework.recognition;

public interface GestureListener {

	void onGestureInput(Gesture gesture);
	
	void onGestureRecognized(Gesture gesture);
}
