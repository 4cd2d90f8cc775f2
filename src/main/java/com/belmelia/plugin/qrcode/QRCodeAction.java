/*
 * Starts the QR code scan screen when the action fires, unless the foreground activity looks like
 * a camera. Otherwise it launches a fresh task without a title bar, with extras asking for window
 * flags that dismiss the keyguard and turn the screen on.
 */
package com.belmelia.plugin.qrcode;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

import java.util.List;

public class QRCodeAction extends BaseAction<QRCodeSetting> {
	public static final ActionDescriptor<QRCodeAction, QRCodeSetting> DESCRIPTOR = new QRCodeActionDescriptor();

	public QRCodeAction(Session session, QRCodeSetting actionSetting) {
		super(session, actionSetting);
	}

	// 获取最上面一层显示在界面的Activity
	private static String getTopActivityName(Context ctx) {
		ActivityManager manager = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);

		// Only the single most recent task is requested; its top activity's component name string
		// is what run tests.
		List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
		return tasks != null && !tasks.isEmpty() ? tasks.get(0).topActivity.toString() : null;
	}

	public static void startQrcodeScan(Context context) {

	}

	@Override
	public void run() {
		Context context = this.getContext();
		String topActivityName = getTopActivityName(context);
		// The check is a plain substring match on Camera or camera anywhere in the component name;
		// a null name, when no task is reported, lets the scan start.
		if (topActivityName != null && (topActivityName.contains("Camera")||topActivityName.contains("camera"))) {
			// 相机在前台时不启动扫描
		}else{
			Intent intent = new Intent(context,QrcodeScanFragment.class);

			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // 必须配合FLAG_ACTIVITY_NEW_TASK启动
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("window_feature", Window.FEATURE_NO_TITLE);
			intent.putExtra("window_flags",
					WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
							| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
			context.startActivity(intent);
		}
	}
}
