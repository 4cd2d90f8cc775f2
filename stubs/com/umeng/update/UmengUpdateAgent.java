// Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent (not served by any registry).
// There is no update server: a check answers "no update" when the device is online, else "timeout".
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	/** Codes passed to UmengUpdateListener.onUpdateReturned. */
	private static final int NO_UPDATE = 1;
	private static final int TIMEOUT = 3;

	private static UmengUpdateListener updateListener;

	/**
	 * The stand-in never has an update to pop up, so the choice changes nothing.
	 */
	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	/**
	 * Checks for an update whatever the network type; the answer reaches the listener on the main
	 * thread, like the SDK's.
	 */
	public static void forceUpdate(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
		final int code = network != null && network.isConnected() ? NO_UPDATE : TIMEOUT;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				UmengUpdateListener listener = updateListener;
				if (listener != null) {
					listener.onUpdateReturned(code, null);
				}
			}
		});
	}

	/**
	 * Would offer the update a response describes; the stand-in never has one to offer.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}
}
