/*
 * Keeps one process-wide record of the device cameras and the open camera. On creation it reads
 * every camera's info and notes the first back-facing and first front-facing ids. It also starts a
 * background thread whose looper drives a CameraHandler. Release is deferred through that handler:
 * releaseIfIdle either re-posts RELEASE_CAMERA until keepAliveUntil has passed, or releases the
 * camera and drops its cached parameters.
 */
package com.belmelia.plugin.capture;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Holder of the Camera instance
 */
@SuppressWarnings("deprecation")
public class CameraHolder {
    private CameraInfo[] cameraInfos;
    private int numberOfCameras;
    private int backCameraId = -1;
    private int frontCameraId = -1;

    /**
     * Created lazily in getInstance, which is synchronized so that concurrent first calls build
     * only one holder.
     */
    private static CameraHolder instance;
    
    public static synchronized CameraHolder getInstance() {
        if(instance == null) {
            instance = new CameraHolder();
        }
        
        return instance;
    }

    /**
     * The thread field initializer and the instance block that starts it run before this body, so
     * the started thread's looper is available here.
     */
    private CameraHolder() {
        handler = new CameraHandler(this, thread.getLooper());
        numberOfCameras = Camera.getNumberOfCameras();
        cameraInfos = new CameraInfo[numberOfCameras];
        for (int i = 0; i < numberOfCameras; i++) {
            cameraInfos[i] = new CameraInfo();
            Camera.getCameraInfo(i, cameraInfos[i]);
            // The first camera of each facing wins; an id stays -1 when no camera faces that way.
            if (backCameraId == -1 && cameraInfos[i].facing == CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
            } else if (frontCameraId == -1 && cameraInfos[i].facing == CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i;
            }
        }
    }

    static final int RELEASE_CAMERA = 1;

    int lockCount = 0;
    private Camera camera;
    private Camera.Parameters cameraParameters;
    private long keepAliveUntil = 0;
    private final Handler handler;
    private HandlerThread thread = new HandlerThread("CameraHolder");
    {   
        thread.start();
    }

    final synchronized void releaseIfIdle() {
        long now = System.currentTimeMillis();
        // Example: with keepAliveUntil 5000 ms after now, RELEASE_CAMERA is re-posted with a 5000
        // ms delay, so the release check runs again then instead of releasing early.
        if (now < keepAliveUntil) {
            handler.sendEmptyMessageDelayed(RELEASE_CAMERA, keepAliveUntil - now);
        } else {
            camera.release();
            camera = null;
            cameraParameters = null;
        }
    }

    public CameraInfo[] getCameraInfos() {
        return cameraInfos;
    }

}
