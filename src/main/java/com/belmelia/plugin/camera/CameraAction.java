package com.belmelia.plugin.camera;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraSession;
import com.dalrivo.framework.camera.impl.CameraStateObserver;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.util.PackageUtils;

import java.util.List;

/**
 * Opens the system camera app once the framework has released its own camera session, otherwise
 * shows an in-use toast.
 */
public class CameraAction extends BaseAction<CameraSetting> {
    private PackageManager packageManager = null;
    private String cameraPackage = null;
    private String cameraActivity = null;
    /**
     * Assigned at the start of run(); launchCamera and CameraLaunchCallback read it, so they rely
     * on run() having begun.
     */
    Context context = null;

    public CameraAction(Session session, CameraSetting setting) {
        super(session, setting);
        // Must come before addPackageNames, which reads cameraPackage; it stays null when no
        // system camera was found.
        queryCameraPackage();
        session.addFlags(Session.FLAG_AUTO_UNLOCK | Session.FLAG_WAKEUP_DEVICE | Session.FLAG_COLLAPSE_STATUSBAR);
        session.addPackageNames(new String[]{cameraPackage});
    }

    public static final ActionDescriptor<CameraAction, CameraSetting> DESCRIPTOR = new CameraActionDescriptor();

    private int launchActivity(String pkg, String cls) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(new ComponentName(pkg, cls));
            getContext().startActivity(intent);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the first activity whose class name, with the package prefix removed, contains
     * "camera" in any case, else null. Package "a.b" with class "a.b.CameraMain" leaves
     * ".CameraMain", which matches.
     */
    private String findCameraActivity(List<ResolveInfo> list) {
        String cls = null;
        for (ResolveInfo ri : list) {
            ActivityInfo ai = ri.activityInfo;
            if (ai.name.replace(ai.packageName, "").matches("(?i)[\\w\\.\\$]*camera[\\w\\.\\$]*")) {
                cls = ai.name;
                break;
            }
        }
        return cls;
    }

    /**
     * Takes the first system app that answers the still-image camera intent and skips non-system
     * ones.
     */
    private void queryCameraPackage() {
        packageManager = getContext().getPackageManager();
        Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
        List<ResolveInfo> rs = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (rs.size() <= 0) {
            return;
        }

        // the first camera activity that belongs to a system application
        for (ResolveInfo r : rs) {
            if ((r.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                cameraPackage = r.activityInfo.packageName;
                cameraActivity = r.activityInfo.name;
                break;
            }
        }
    }

    void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    private String getForegroundActivity() {
        String name = null;
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // ComponentName.toString() gives "ComponentInfo{package/class}", so the caller's check
        // sees both parts.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName toppest = tasks.get(0).topActivity;
            name = toppest.toString();
        }
        return name;
    }

    /**
     * A single launcher activity is used as is. With several, the camera-named one wins, falling
     * back to the first. With none, nothing launches and no toast appears.
     */
    final void launchCamera() {
        String cls = null;

        if (cameraPackage != null && cameraActivity != null) {
            List<ResolveInfo> activities = PackageUtils.queryLauncherActivities(cameraPackage);
            int count = activities == null ? 0 : activities.size();

            if (count >= 1) {
                if (count == 1) {
                    cls = activities.get(0).activityInfo.name;
                    launchActivity(cameraPackage, cls);
                } else {
                    cls = findCameraActivity(activities);

                    if (cls == null) {
                        cls = activities.get(0).activityInfo.name;
                    }
                    launchActivity(cameraPackage, cls);
                }
            }
        } else {
            showToast(context, context.getText(R.string.action_camera_toast_in_use));
        }
    }

    @Override
    public void run() {
        context = getContext();
        String activity = getForegroundActivity();

        // Case-sensitive match; a camera already in front gets the toast instead of a relaunch.
        if (activity != null && (activity.contains("Camera") || activity.contains("camera"))) {
            showToast(context, context.getText(R.string.action_camera_toast_in_use));
        } else {
            CameraStateObserver callback = new CameraLaunchCallback(this);
            // The session is released first, and the callback launches only when the release
            // reports state 0.
            CameraSession session = CameraManager.getInstance().getHandle().getSession();
            if (session != null) {
                try {
                    session.release(callback);
                } catch (RuntimeException e) {
                    showToast(context, context.getText(R.string.action_camera_toast_in_use));
                }
            } else {
                // No session holds the camera, so proceed as if release had succeeded.
                callback.onStateChanged(0);
            }
        }
    }
}
