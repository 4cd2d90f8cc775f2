/*
 * Receives camera state change events, which CameraManager delivers on the main thread.
 */
package com.dalrivo.framework.camera;

public interface CameraStateListener {

	void onStateChanged(CameraStateEvent e);

}
