/*
 * Completion callback for the second open, made after a capture session was released for a
 * different camera. It reaches the action through the CaptureOpenCallback that created it and,
 * like OpenCameraCallback, shows a toast on a non-zero error or starts capture.
 */
package com.belmelia.plugin.capture;

import android.hardware.Camera;
import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;

class ReopenCallback implements CameraCallback<Camera> {
    final CaptureOpenCallback parent;
    
    ReopenCallback(CaptureOpenCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onResult(CameraHandle<Camera> cameraHandle,
            int error) {
        if (error != 0) {
            CaptureAction.sharedToast.setText(R.string.action_capture_toast_open_camare_error);
            CaptureAction.sharedToast.show();
        } else {
            CameraCapture.getInstance().start(parent.action.getSetting());
        }
    }
}
