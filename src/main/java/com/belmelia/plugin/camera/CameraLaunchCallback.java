package com.belmelia.plugin.camera;

import com.dalrivo.framework.camera.impl.CameraStateObserver;

/**
 * Handles the release result: state 0 launches the camera, and any other state shows the in-use
 * toast.
 */
class CameraLaunchCallback implements CameraStateObserver {
    final CameraAction action;

    CameraLaunchCallback(CameraAction action) {
        this.action = action;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 0) {
            action.launchCamera();
        } else {
            action.showToast(action.context, action.context.getText(R.string.action_camera_toast_in_use));
        }
    }
}
