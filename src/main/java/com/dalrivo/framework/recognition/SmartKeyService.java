/*
 * Base for the long-running SmartKey service; subclasses supply only the notification. onCreate
 * registers the phone-state, headset and media button receivers, the settings observer and a
 * preference listener. onDestroy undoes all of these and then asks for the service to be started
 * again. The smartkey.switch key updates the observer, broadcasts the new state and rechecks the
 * wake lock. Other keys toggle the foreground notification, the partial wake lock and the
 * recognizer timeout. onStartCommand restores the notification and wake lock and returns
 * START_STICKY.
 */
package com.dalrivo.framework.recognition;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.preference.PreferenceManager;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.recognition.detection.HeadsetPlugReceiver;
import com.dalrivo.framework.recognition.detection.PhoneStateReceiver;

import java.lang.reflect.Field;

public abstract class SmartKeyService extends Service implements
		OnSharedPreferenceChangeListener, SensorEventListener {
	
	/**
	 * These are static, so the same receiver objects are registered in onCreate and unregistered
	 * in onDestroy.
	 */
	private static final BroadcastReceiver headsetReceiver = new HeadsetPlugReceiver();
	private static final BroadcastReceiver mediaButtonReceiver = new MediaButtonReceiver();
	private static final BroadcastReceiver phoneStateReceiver = new PhoneStateReceiver();
	
	private final LogWrapper log = LoggerFactory.getLogger(getClass());
	/**
	 * Uses the main looper, so settings observer callbacks run on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private WakeLock wakeLock;
	private SharedPreferences preferences;
	private NotificationManager notificationManager;
	private MediaButtonSettingObserver settingObserver;

	private void startForegroundNotification() {
		// The hash of the class name serves as the notification id, so start and stop compute the
		// same id without storing it.
		final int identifier = getClass().getName().hashCode();
		Notification notification = createNotification();
		notification.flags |= Notification.FLAG_HIGH_PRIORITY;

		// The priority field exists from Jelly Bean on. Any failure while setting it is ignored,
		// leaving the notification at its default priority.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			try {
				final Field PRIORITY = Notification.class.getField("priority");
				PRIORITY.setAccessible(true);
				PRIORITY.set(notification,
						Notification.PRIORITY_MAX);
			} catch (Throwable ignored) {
			}
		}

		notificationManager.notify(identifier, notification);

		startForeground(identifier, notification);
	}

	private void stopForegroundNotification() {
		// The notification ID is derived from the service class name
		final int identifier = getClass().getName().hashCode();
		notificationManager.cancel(identifier);
		stopForeground(true);
	}

	protected abstract Notification createNotification();

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		log.debugFormat("Initializing service %s\n", getClass().getName());
		wakeLock = SystemServices.getPowerManager(this).newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "SmartKeyService");
		settingObserver = new MediaButtonSettingObserver(this, handler);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferences.registerOnSharedPreferenceChangeListener(this);
		notificationManager = SystemServices.getNotificationManager(this);
		registerReceiver(phoneStateReceiver, PhoneStateReceiver.intentFilter);
		registerReceiver(headsetReceiver, HeadsetPlugReceiver.intentFilter);
		registerReceiver(mediaButtonReceiver, MediaButtonReceiver.INTENT_FILTER);
		settingObserver.register();
		// At creation the notification is shown only when SmartKey is enabled. onStartCommand
		// shows it whenever the notification setting is on.
		if (AppContext.isEnabled() && AppContext.isNotificationShown())
			startForegroundNotification();
	}

	@Override
	public void onDestroy() {
		log.debugFormat("Destroying service %s\n", getClass().getName());
		if (AppContext.isNotificationShown())
			stopForegroundNotification();
		// Checked first because releasing a lock that is not held can throw.
		if (wakeLock.isHeld())
			wakeLock.release();
		settingObserver.unregister();
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		unregisterReceiver(phoneStateReceiver);
		unregisterReceiver(headsetReceiver);
		unregisterReceiver(mediaButtonReceiver);

		log.debugFormat("Destroying service %s\n", getClass().getName());
		// Each destroy asks for a fresh start of the same class and names itself as caller, so
		// onStartCommand logs who started it.
		Intent arguments = new Intent(this, getClass());
		arguments.putExtra("caller", getClass().getName());
		startService(arguments);
		log.debugFormat("Restarting service %s\n", getClass().getName());
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		}
	}

	@SuppressLint("Wakelock")
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sp,
			String keyName) {
		if ("smartkey.switch".equals(keyName)) {
			boolean enabled = AppContext.isEnabled();
			settingObserver.updateRegistration(this, enabled);
			Intent intent = new Intent();
			intent.putExtra("state", enabled);
			intent.setAction("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED");
			// Announces the new state to other components in the boolean extra state.
			sendBroadcast(intent);
			// Keep-awake holds the wake lock only while SmartKey is enabled.
			onSharedPreferenceChanged(sp, "smartkey.switch.keepawake");
		} else if ("smartkey.switch.notification".equals(keyName)) {
			if (AppContext.isNotificationShown())
				startForegroundNotification();
			else
				stopForegroundNotification();
		} else if ("smartkey.switch.keepawake".equals(keyName)) {
			if (AppContext.isEnabled() && AppContext.isKeepAwake()) {
				if (!wakeLock.isHeld()) {
					// Not reference-counted, so one release frees the lock however many acquires
					// ran.
					wakeLock.setReferenceCounted(false);
					wakeLock.acquire();
				}
			} else if (wakeLock.isHeld())
				wakeLock.release();
		} else if ("smartkey.recognition.timeout".equals(keyName)) {
			long timeout = AppContext.getRecognitionTimeout();
			// A negative timeout makes setTimeout throw here.
			GestureRecognizer.getInstance().setTimeout(timeout);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent, as in a sticky restart, is logged with the caller unknown.
		String caller = intent == null ? null : intent.getStringExtra("caller");
		final String clazz = getClass().getName();
		caller = caller == null ? "unknown" : caller;
		log.debugFormat("Starting service %s by %s\n", clazz, caller);
		if (AppContext.isNotificationShown())
			startForegroundNotification();
		// Same acquire rule as the keepawake branch: only when SmartKey is enabled, keep-awake is
		// on, and the lock is not already held.
		if (AppContext.isEnabled() && AppContext.isKeepAwake() && !wakeLock.isHeld()) {
			wakeLock.setReferenceCounted(false);
			wakeLock.acquire();
		}
		return START_STICKY;
	}
}
