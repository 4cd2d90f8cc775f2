/*
 * Handles messages on the looper it is given: RELEASE_CAMERA lets the holder release its camera,
 * but only while the holder's lockCount is zero, checked under the holder's lock.
 */
package com.belmelia.plugin.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CameraHandler extends Handler {
    final CameraHolder holder;
    
    CameraHandler(CameraHolder holder, Looper looper) {
        super(looper);
        this.holder = holder;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case CameraHolder.RELEASE_CAMERA:
            synchronized(holder) {
                if (holder.lockCount == 0) holder.releaseIfIdle();
            }
            break;
        }
    }
}
