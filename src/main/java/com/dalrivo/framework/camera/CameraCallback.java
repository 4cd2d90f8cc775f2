/*
 * Receives the outcome of an asynchronous camera request as a handle plus an int result code.
 */
package com.dalrivo.framework.camera;

public interface CameraCallback<T> {

	void onResult(CameraHandle<T> h, int result);

}
