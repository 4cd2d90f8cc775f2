/*
 * Session bound to a camera handle, released with a state observer.
 */
package com.dalrivo.framework.camera.impl;

public interface CameraSession {

	void release(CameraStateObserver o);

}
