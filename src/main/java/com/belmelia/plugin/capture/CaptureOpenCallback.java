/*
 * Observer passed to a capture session's release. Status 0 means the old session is gone, so the
 * camera named by the action's setting is opened again with a ReopenCallback; any other status
 * shows the shared error toast.
 */
package com.belmelia.plugin.capture;

import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraStateObserver;

class CaptureOpenCallback implements CameraStateObserver {
    final CaptureAction action;
    
    CaptureOpenCallback(CaptureAction action) {
        this.action = action;
    }
    
    @Override
    public void onStateChanged(int status) {
        if(status == 0) {
            CameraManager.getInstance().open(action, new ReopenCallback(this), Integer.valueOf(action.getSetting().getCameraId()));
        } else {
            CaptureAction.sharedToast.setText(R.string.action_capture_toast_open_camare_error);
            CaptureAction.sharedToast.show();
        }
    }
}
