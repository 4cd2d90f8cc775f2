package com.belmelia.plugin.soslite;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import com.belmelia.plugin.capture.CameraHolder;
import com.belmelia.plugin.capture.CaptureUtils;

/**
 * Broadcasts between the SOS service's worker threads and its receiver, and the storage and
 * camera checks the SOS run needs.
 */
public class SosUtils {

	public static void sendAction(String action, Context context) {
		sendActionWithBundle(action, context, null);
	}

	/**
	 * The bundle, when given, becomes the broadcast's extras.
	 */
	public static void sendActionWithBundle(String action, Context context,
			Bundle bundle) {
		Intent intent = new Intent(action);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.sendBroadcast(intent);
	}

	public static boolean isSdCardMounted() {
		return CaptureUtils.isExternalStorageMounted();
	}

	/**
	 * Free external storage in MiB.
	 */
	public static long availableSpaceMb() {
		return CaptureUtils.getAvailableStorageBytes() / (1024 * 1024);
	}

	/**
	 * The first camera facing the given way, or -1 when there is none.
	 */
	static int findCameraId(int facing) {
		Camera.CameraInfo[] infos = CameraHolder.getInstance().getCameraInfos();
		for (int i = 0; i < infos.length; i++) {
			if (infos[i].facing == facing) {
				return i;
			}
		}
		return -1;
	}
}
