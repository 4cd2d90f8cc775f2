/*
 * Gesture-triggered action that takes a photo through the shared camera manager. run first checks
 * external storage and free space, then decides from the manager's current session. A capture
 * session on the same camera id is restarted directly. A capture session on another id is released
 * with cameraListener so that CaptureOpenCallback can reopen the camera. Any other session, or a
 * camera app in the foreground, gives an error toast; otherwise the camera is opened with
 * OpenCameraCallback. All messages go through one lazily created static toast that the callback
 * classes reuse.
 */
package com.belmelia.plugin.capture;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.os.Build;
import android.widget.Toast;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraSession;
import com.dalrivo.framework.camera.impl.CameraStateObserver;
import com.dalrivo.framework.dispatch.Session;
import java.util.List;

/**
 * Capture Action, that is used to take photos
 */
public class CaptureAction extends BaseAction<CaptureSetting> implements CameraSession {

	/**
	 * Passed to a session's release so the camera is reopened once the old session reports that it
	 * is gone.
	 */
	final CameraStateObserver cameraListener = new CaptureOpenCallback(this);
	/**
	 * Static so the callback classes can reuse it; it is created on the first run, before any
	 * callback can fire.
	 */
	static Toast sharedToast;

	public static final ActionDescriptor<CaptureAction, CaptureSetting> DESCRIPTOR = new CaptureDescriptor();

	public CaptureAction(Session session, CaptureSetting setting) {
		super(session, setting);
		// workaround for Flyme 2.4.1 builds
		if( Build.VERSION.INCREMENTAL.contains("Flyme_2.4.1") ) {
			session.addFlags(Session.FLAG_WAKEUP_DEVICE);
		}
	}
	
	/**
	 * Matches only the lowercase and initial-capital spellings, anywhere in the component string.
	 */
	private boolean isCameraActivity(String compName) {
		return compName.contains("camera") || compName.contains("Camera");
	}
	
	/**
	 * check if camera activity is in foreground
	 * @return true - foreground; otherwise - false; 
	 */
	private boolean isCameraForeground() {
		ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Service.ACTIVITY_SERVICE);
		// Only the single top task is requested; an empty result counts as not in the foreground.
		List<RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		if (runningTaskInfos.isEmpty()) {
			return false;
		}
		return isCameraActivity(runningTaskInfos.get(0).topActivity.toString());
	}

	@Override
	public void run() {
	    if(sharedToast == null) {
	        sharedToast = Toast.makeText(getContext(), "", Toast.LENGTH_LONG);
	    }
		
	    if(CaptureUtils.isExternalStorageMounted() == false) {
	        sharedToast.setText(getContext().getText(R.string.action_capture_toast_no_storage));
            sharedToast.show();
            return;
	    }
	    
	    long availableSpace = CaptureUtils.getAvailableStorageBytes();
	    // A result of -1 is treated as unknown space; the minimum is 3 * 1024 * 1024 = 3,145,728
	    // bytes.
	    if(availableSpace == -1 || availableSpace < 3 * 1024 * 1024) {
	        sharedToast.setText(getContext().getText(R.string.action_capture_not_enough_space));
            sharedToast.show();
            return;
	    }
	    
		CameraManager cameraManager = CameraManager.getInstance();
		CameraSession session = cameraManager.getHandle().getSession();
	    //get last open camera id
	    int lastCameraId = -1;
	    // Stays -1 when CameraCapture holds no setting yet.
	    if(CameraCapture.getInstance().getSetting() != null) {
	        lastCameraId = CameraCapture.getInstance().getSetting().getCameraId();
	    }
	    //get camera id configured for this action
	    int currentCameraId = getSetting().getCameraId();
	

		if (session != null ) {
			//capture session: reuse it for the same camera, otherwise release it and reopen
			if(session instanceof CaptureAction || session instanceof CameraCapture){
			    if(lastCameraId == currentCameraId){
			        CameraCapture.getInstance().start(getSetting());
			        return;
			    }
			    
				// On success, run returns without opening; the reopen happens in cameraListener
				// once the release reports status 0.
				try {
					session.release(cameraListener);
				} catch (RuntimeException re) {
				    sharedToast.setText(R.string.action_capture_toast_open_camare_error);
		            sharedToast.show();
					return;
				}
				return;
			}else {
			    sharedToast.setText(R.string.action_capture_toast_open_camare_error);
	            sharedToast.show();
			    return;
			}
		} else if( isCameraForeground() ) {
		    sharedToast.setText(R.string.action_capture_toast_open_camare_error);
            sharedToast.show();
            return;
		}

		// Reached only when there is no active session and no camera app on top.
		cameraManager.open(this, new OpenCameraCallback(this), Integer.valueOf(getSetting().getCameraId()));
	}

	@Override
	public void release(CameraStateObserver listener) {
		if (!CameraCapture.getInstance().requestDestroy(listener)) {
			throw new RuntimeException("CaptureAction is in use");
		}
	}
}
