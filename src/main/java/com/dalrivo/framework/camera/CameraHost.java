/*
 * Marker type with no members, parameterised by the camera device type.
 */
package com.dalrivo.framework.camera;

public interface CameraHost<T> {

}
