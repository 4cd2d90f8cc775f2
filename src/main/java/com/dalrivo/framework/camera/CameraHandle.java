/*
 * Gives access to a camera device together with the session currently bound to it.
 */
package com.dalrivo.framework.camera;

import com.dalrivo.framework.camera.impl.CameraSession;

public interface CameraHandle<T> {
	
	T getDevice();
	CameraSession getSession();

}
