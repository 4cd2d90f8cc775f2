/*
 * Receives a new camera state as a plain int.
 */
package com.dalrivo.framework.camera.impl;

public interface CameraStateObserver {

	void onStateChanged(int newState);

}
