/*
 * Completion callback for the first camera open from CaptureAction.run. A non-zero error shows the
 * shared error toast; success starts the capture singleton with the action's setting, just like
 * the same-camera reuse path.
 */
package com.belmelia.plugin.capture;

import android.hardware.Camera;
import com.dalrivo.framework.camera.CameraCallback;
import com.dalrivo.framework.camera.CameraHandle;

class OpenCameraCallback implements CameraCallback<Camera> {
    final CaptureAction action;

    OpenCameraCallback(CaptureAction action) {
        this.action = action;
    }

    @Override
    public void onResult(CameraHandle<Camera> cameraHandle, int error) {
        if (error != 0) {
            CaptureAction.sharedToast.setText(R.string.action_capture_toast_open_camare_error);
            CaptureAction.sharedToast.show();
        } else {
            CameraCapture.getInstance().start(action.getSetting());
        }
    }
}
