/*
 * Carries out one SOS run. Each start command creates a session id, registers a receiver for the
 * plugin's result broadcasts, and starts threads for location, audio recording, back-camera
 * capture and a stop timer. Workers report by broadcast to SosReceiver and call the on*Stopped
 * methods, which remove their key from the runnables map. When the map empties, the service sends
 * itself a stop command through PluginServiceManager. onDestroy unregisters the receiver and
 * interrupts every thread.
 */
package com.belmelia.plugin.soslite;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belmelia.plugin.soslite.audio.AudioRecorder;
import com.belmelia.plugin.soslite.capture.PhotoCapture;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.framework.camera.impl.CameraSession;
import com.dalrivo.framework.camera.impl.CameraStateObserver;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginService;
import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.framework.util.Md5Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SosLiteService extends PluginService implements
		BDLocationListener, CameraSession {

	static final LogWrapper LOG = LoggerFactory
			.getLogger(SosLiteService.class);

	String sessionId; // 会话编号，由hash(设备编号＋开始时间）生成

	/**
	 * The service itself, used as the Context and shared with the helper runnables that need one.
	 */
	final Context context = this;

	SosSetting setting;
	private SosReceiver receiver = null; // 接收采集结果
	LocationClient locationClient;
	LocationClientOption locationOption;
	/**
	 * Keys of the workers still running; any on*Stopped call that leaves this map empty triggers
	 * the stop command. Each key must be spelled the same where it is put and where it is removed.
	 */
	private Map<String, Runnable> runnables = new HashMap<String, Runnable>();
	private Thread locationThread = null;
	volatile boolean running = true;

	// 定位重试次数
	int retryCount = 0;
	Double latitude;
	Double longitude;
	String address;
	AudioRecorder recorder;
	private Thread recordThread = null;
	private Thread captureThread = null;
	Thread frontCaptureThread = null;
	String recordPath; // 录音路径
	volatile boolean alive = false;
	String frontPhotoPath; // 拍照保存路径
	String tempPath;
	String backPhotoPath;
	String videoPath;
	private Thread stopThread = null;
	private Toast toast;

	private Runnable locationRunnable = new LocationInitRunnable(this);

	@SuppressLint("SimpleDateFormat")
	private Runnable recordRunnable = new RecordAudioRunnable(this);

	private Runnable backCaptureRunnable = new CaptureBackRunnable(this);

	Runnable frontCaptureRunnable = new CaptureFrontRunnable(this);

	final CameraStateObserver captureListener = new CameraOpenListener(this);

	/**
	 * Decides how to get the given camera. If this service or PhotoCapture owns it and
	 * PhotoCapture holds the same id, it reopens the camera through PhotoCapture; if the ids
	 * differ, it asks the owner to release it. Any other owner, or a camera-like activity on top,
	 * produces a capture-error broadcast. Only a free camera is opened, with a
	 * CameraCaptureCallback. For example, PhotoCapture holding camera 0 with a request for camera
	 * 1 leads to release(captureListener).
	 */
	void startCapture(final int cameraId, final CameraManager camera) {
		final CameraSession owner = camera.getHandle().getSession();
		final int sessionCameraId = PhotoCapture.getInstance().getCameraId() != -1 ? PhotoCapture
				.getInstance().getCameraId() : -1;
		if (owner != null) {
			if ((owner instanceof SosLiteService)
					|| (owner instanceof PhotoCapture)) { // 自己拥有，方便查找错误
				if (sessionCameraId == cameraId) {

					if (PhotoCapture.getInstance().open(cameraId) == -1) {

						broadcastEvent(
								"com.belmelia.plugin.soslite.service.for.capture.error",
								cameraId);
					}
				} else {
					// cameraId不匹配，先释放
					try {
						// When the owner is this service, release throws if PhotoCapture cannot
						// finish its capture, and that is reported as a capture error.
						owner.release(captureListener);
					} catch (RuntimeException e) {
						broadcastEvent(
								"com.belmelia.plugin.soslite.service.for.capture.error",
								cameraId);
					}
				}
			} else {
				broadcastEvent(
						"com.belmelia.plugin.soslite.service.for.capture.error",
						cameraId);
			}
		} else {
			// If the top activity looks camera-related, an error is reported instead of opening
			// the camera.
			if (isCameraForeground()) {
				broadcastEvent("com.belmelia.plugin.soslite.service.for.capture.error",
						cameraId);
				return;
			}
			camera.open(this,
					new CameraCaptureCallback(this, cameraId),
					cameraId);
		}
	}

	/**
	 * Sends command 32 for this service through PluginServiceManager, wrapping the service intent
	 * under "origin" just as SosLiteAction does when it binds.
	 */
	void sendStopCommand(Context context) {
		Intent service = new Intent(context, SosLiteService.class);
		Intent intent = new Intent(context, PluginServiceManager.class)
				.putExtra("origin", service);
		intent.putExtra("command", 32);
		context.startService(intent);

	}

	/**
	 * The camera id is attached as "type" only when it is not -1; with -1 the broadcast carries no
	 * bundle.
	 */
	void broadcastEvent(String action, int cameraId) {
		Bundle bundle = null;
		if (cameraId != -1) {
			bundle = new Bundle();
			bundle.putInt("type", cameraId);
		}
		SosUtils.sendActionWithBundle(action, SosLiteService.this, bundle);
	}

	private Runnable stopServiceRunnable = new RecordTimeoutRunnable(this);

	Runnable uploadLocationRunnable = new UploadLocationRunnable(this);

	Runnable uploadBackPhotoRunnable = new UploadBackPhotoRunnable(this);

	Runnable uploadFrontPhotoRunnable = new UploadFrontPhotoRunnable(this);

	Runnable uploadRecordRunnable = new UploadRecordRunnable(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Unregisters the receiver, interrupts every worker thread, and sets alive to false for other
	 * threads that read it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		stopListening();
		interruptThreads();
		alive = false;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// The client stops after the first result, so each start yields one fix. A null location,
		// the exact latitude value tested here, or an empty address counts as failure; otherwise
		// the address and coordinates go out under "adr", "lat" and "lon".
		locationClient.stop();
		if (location == null || 1e-323 == location.getLatitude()
				|| TextUtils.isEmpty(location.getAddrStr())) {
			SosUtils.sendAction("com.belmelia.plugin.soslite.service.for.location.error", this);
			LOG.debug("定位失败");
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("adr", location.getAddrStr());
			bundle.putDouble("lat", location.getLatitude());
			bundle.putDouble("lon", location.getLongitude());
			SosUtils.sendActionWithBundle("com.belmelia.plugin.soslite.service.for.location", this, bundle);
		}
	}

	@Override
	public void onReceivePoi(BDLocation location) {
	}

	@SuppressLint("ShowToast")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (toast == null) {
			toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
		}
		sessionId = Md5Utils.md5(Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID) + System.currentTimeMillis());
		// The setting comes from the "setting" extra put in by SosLiteServiceConnection; an intent
		// without that extra leaves setting null.
		this.setting = (SosSetting) intent
				.getSerializableExtra("setting");
		listenActions();
		startLocation();
		startRecord();
		startBackCapture();

		startStopService();

		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Registers one SosReceiver for all of the plugin's result actions: record, location and
	 * capture with their error actions, plus the send-message request and the SMS-sent
	 * confirmation.
	 */
	private void listenActions() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belmelia.plugin.soslite.service.for.record"); // 开始录音
		filter.addAction("com.belmelia.plugin.soslite.service.for.record.error"); // 录音过程中出现错误
		filter.addAction("com.belmelia.plugin.soslite.service.for.location"); // 获取的位置
		filter.addAction("com.belmelia.plugin.soslite.service.for.location.error"); // 位置失败
		filter.addAction("com.belmelia.plugin.soslite.service.for.capture"); // 拍照
		filter.addAction("com.belmelia.plugin.soslite.service.for.capture.error"); // 拍照失败
		filter.addAction("com.belmelia.plugin.soslite.service.send.message");
		filter.addAction("com.belmelia.plugin.soslite.service.sms.send.success");
		// A second start command replaces the receiver, so the first one goes first.
		stopListening();
		receiver = new SosReceiver(this);
		context.registerReceiver(receiver, filter);
	}

	private void stopListening() {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	/**
	 * 百度定位
	 */
	private void startLocation() {
		// Stored under "loactionRunnable", the same key that onLocationStopped removes.
		runnables.put("loactionRunnable", locationRunnable);
		locationThread = new Thread(locationRunnable, "locationThread");
		locationThread.start();
	}

	private void startRecord() {
		recordThread = new Thread(recordRunnable, "recordRunnable");
		recordThread.start();
		runnables.put("recordRunnable", recordRunnable);
	}

	private void startBackCapture() {
		captureThread = new Thread(backCaptureRunnable, "backCapturRunnable");
		captureThread.start();
		runnables.put("backCapturRunnable", backCaptureRunnable);

		// The front capture is only tracked here, not started, and only when the device reports a
		// front camera.
		if (hasSystemFeature("android.hardware.camera.front", context)) {

			runnables.put("frontCapturRunnable", frontCaptureRunnable);

		}
	}

	/**
	 * Runs RecordTimeoutRunnable. It is not in the runnables map, so it never counts toward the
	 * empty-map stop.
	 */
	private void startStopService() {
		stopThread = new Thread(stopServiceRunnable, "stopServiceRunnable");
		stopThread.start();
	}

	/**
	 * Checks the top activity of the most recent running task; an empty task list means no camera
	 * app is in front.
	 */
	private boolean isCameraForeground() {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
		if (task.isEmpty()) {
			return false;
		}
		ComponentName cn = task.get(0).topActivity;
		String currentAct = cn.toString();
		return isCameraRelated(currentAct);
	}

	private boolean isCameraRelated(String activityName) {
		return activityName.contains("camera")
				|| activityName.contains("Camera");
	}

	/**
	 * Each on*Stopped method removes its own key and sends the stop command once nothing is left.
	 * For example, with location and record left, stopping location leaves record; stopping record
	 * then empties the map and stops the service.
	 */
	final void onLocationStopped() {
		if (runnables != null && runnables.containsKey("loactionRunnable")) {

			runnables.remove("loactionRunnable");
		}
		if (runnables == null || runnables.isEmpty()) {
			sendStopCommand(context);
		}
	}

	final void onBackCaptureStopped() {
		if (runnables != null && runnables.containsKey("backCapturRunnable")) {

			runnables.remove("backCapturRunnable");
		}
		if (runnables == null || runnables.isEmpty()) {
			sendStopCommand(context);
		}
	}

	final void onFrontCaptureStopped() {
		if (runnables != null && runnables.containsKey("frontCapturRunnable")) {

			runnables.remove("frontCapturRunnable");
		}
		if (runnables == null || runnables.isEmpty()) {
			sendStopCommand(context);
		}
	}

	final void onRecordStopped() {
		if (runnables != null && runnables.containsKey("recordRunnable")) {
			runnables.remove("recordRunnable");
		}
		if (runnables == null || runnables.isEmpty()) {
			sendStopCommand(context);
		}
	}

	/**
	 * Interrupts and drops each worker thread still referenced; a thread whose interrupt flag is
	 * already set is left as it is.
	 */
	private void interruptThreads() {
		if (stopThread != null && !stopThread.isInterrupted()) {
			stopThread.interrupt();
			stopThread = null;
		}
		if (locationThread != null && !locationThread.isInterrupted()) {
			locationThread.interrupt();
			locationThread = null;
		}
		if (recordThread != null && !recordThread.isInterrupted()) {
			recordThread.interrupt();
			recordThread = null;
		}
		if (captureThread != null && !captureThread.isInterrupted()) {
			captureThread.interrupt();
			captureThread = null;
		}
		if (frontCaptureThread != null && !frontCaptureThread.isInterrupted()) {
			frontCaptureThread.interrupt();
			frontCaptureThread = null;
		}
	}

	/**
	 * Gives the camera back only if PhotoCapture can finish its capture for the observer;
	 * otherwise it throws, and startCapture reports that as a capture error.
	 */
	@Override
	public void release(CameraStateObserver observer) {
		if (!PhotoCapture.getInstance().tryFinishCapture(observer)) {
			throw new RuntimeException("CaptureAction is in use");
		}
	}

	/**
	 * Sends one SOS text to the saved number, joined by spaces: a fixed opening, the user's
	 * message, a second fixed string, the given content, then a closing string. The text is split
	 * into parts and sent as multipart with one sent intent, which broadcasts the success action;
	 * it returns false if any step throws.
	 */
	final boolean sendSms(SosSetting setting, String smsContent,
			final Context context) {
		boolean state = false;
		try {
			StringBuilder bld = new StringBuilder();
			String diallingCode = setting.getPhoneNumber();
			SmsManager smsMgr = SmsManager.getDefault();
			bld.append(context.getString(R.string.action_soslite_msg_sos_msg))
					.append(" ").append(setting.getMessageContent()).append(" ")
					.append(context.getString(R.string.action_soslite_msg_sos_msg2))
					.append(smsContent).append(" ")
					.append(context.getString(R.string.action_soslite_msg_sos_msg3));
			String text = bld.toString();
			ArrayList<String> msgArrayList = smsMgr.divideMessage(text);
			Intent intent = new Intent(
					"com.belmelia.plugin.soslite.service.sms.send.success");
			PendingIntent sentIntent = PendingIntent.getBroadcast(
					getApplicationContext(), 0, intent, 0);
			ArrayList<PendingIntent> sentIntentLists = new ArrayList<PendingIntent>();
			sentIntentLists.add(sentIntent);
			smsMgr.sendMultipartTextMessage(diallingCode, null, msgArrayList,
					sentIntentLists, null);
			state = true;
		} catch (Exception e) {
		}
		return state;
	}

	boolean hasSystemFeature(String feature, Context context) {
		return context.getPackageManager().hasSystemFeature(feature);
	}

}
