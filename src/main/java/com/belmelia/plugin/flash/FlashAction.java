/*
 * Gesture-triggered action that toggles the torch. If the top task's activity is a camera, photo
 * or video app, it only shows an error toast. On one device family it starts the torch-state
 * monitor and sends that system's torch toggle broadcast. On every other device it toggles by
 * attaching or detaching the controller's 1x1 surface view, whose surface callbacks open or
 * release the camera. The controller's camera field serves as the on/off state it checks.
 */
package com.belmelia.plugin.flash;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.util.Manufacturer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 手电
 */
public class FlashAction extends BaseAction<FlashSetting>{
    /**
     * 控制器实例
     */
    private FlashController controller = null;

    /**
     * 窗口管理器
     */
    private WindowManager mWindowManager = null;

    private Camera camera;
    /**
     * 一个隐藏的sf容器
     */
    private SurfaceView surfaceView;

    /**
     * Supplies this action's icons, label, description and settings fragment to the framework.
     */
    public static final ActionDescriptor<FlashAction, FlashSetting> DESCRIPTOR = new FlashActionDescriptor();

    public FlashAction(Session session, FlashSetting actionSetting) {
	super(session, actionSetting);
    }

    /**
     * 相机是不是在前台
     */
    private static boolean isCameraForeground(Context context) {
	// Collects class names of activities that answer the capture, still-camera and video intents.
	// Only class names are compared, not packages. getRunningTasks(1) returns at most one task,
	// the one in front.
	PackageManager manager = context.getPackageManager();
	// 集合中存放可以打开 相机程序的 类名
	Set<String> supportedActivities = new HashSet<String>();
	ActivityManager am = SystemServices.getActivityManager(context);

	// 返回 即将要启动的 相机程序，所有能处理该隐式Intent的信息
	Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	// 拍照程序的 类名存入集合
	List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
	if (list != null) {
	    for (ResolveInfo info : list) {
		supportedActivities.add(info.activityInfo.name);
	    }
	}
	// 相机程序的 类名存入集合
	intent.setAction(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
	list = manager.queryIntentActivities(intent, 0);
	if (list != null) {
	    for (ResolveInfo info : list) {
		supportedActivities.add(info.activityInfo.name);
	    }
	}
	// 摄像机程序的类名存入集合
	intent.setAction(MediaStore.INTENT_ACTION_VIDEO_CAMERA);
	list = manager.queryIntentActivities(intent, 0);
	if (list != null) {
	    for (ResolveInfo info : list) {
		supportedActivities.add(info.activityInfo.name);
	    }
	}
	// 获取正在运行的程序列表 一般返回列表中只有一个元素 ，即，正在运行的程序
	List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
	if (tasks != null) {
	    // 遍历，如果找到 类名一致，则表示 现在的程序便是 相机程序
	    for (ActivityManager.RunningTaskInfo task : tasks) {
		if (supportedActivities.contains(task.topActivity
			.getClassName())) {
		    return true;
		}
	    }
	}

	return false;
    }

    @Override
    public void run() {
	if (isCameraForeground(getContext())) {
	    Toast.makeText(getContext(), R.string.action_flash_toast_open_flash_error, Toast.LENGTH_LONG)
		    .show();
	} else {
	    if (Manufacturer.XIAOMI) {
		// The result is discarded. The first call runs static initialization, which registers the
		// torch-state observer so the notification follows the system toggle.
		TorchStateMonitor.getInstance();
		Intent intent = new Intent("miui.intent.action.TOGGLE_TORCH");
		intent.putExtra("miui.intent.extra.IS_TOGGLE", true);
		getContext().sendBroadcast(intent);
	    } else {
		controller = FlashController.getInstance();
		camera = controller.getCamera();
		surfaceView = controller.getSurfaceView();
		mWindowManager = controller.getWindowManager();
		// A non-null camera means the torch is on. Detaching the view destroys the surface, and
		// surfaceDestroyed then calls stopFlash.
		if (camera != null) {
		    mWindowManager.removeViewImmediate(surfaceView);
		} else {
		    try {
			// Removing first clears any stale attachment. If the view is not attached, removal
			// throws and the catch adds it instead. Adding creates the surface, which triggers
			// surfaceCreated and openCamera.
			mWindowManager.removeViewImmediate(surfaceView);
			mWindowManager.addView(surfaceView,
				controller.getLayoutParams());
		    } catch (Exception e) {
			mWindowManager.addView(surfaceView,
				controller.getLayoutParams());
		    }
		}
	    }
	}
    }
}
