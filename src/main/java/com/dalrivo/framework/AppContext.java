package com.dalrivo.framework;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import com.dalrivo.framework.annotation.ProductModel;
import com.dalrivo.framework.app.FragmentHostActivity;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dispatch.ActionDispatcher;
import com.dalrivo.framework.dispatch.DefaultGestureDispatcher;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.framework.recognition.GestureRecognizer;
import com.dalrivo.framework.recognition.GestureState;
import com.dalrivo.framework.recognition.MediaButtonMonitor;
import com.dalrivo.framework.recognition.SmartKeyService;

/**
 * The application: settings (default preferences), headset state, the database host and the
 * start of the recognition pipeline. Starts of plugin fragments and plugin services made through
 * it go to the activity pool and the plugin service manager.
 */
public abstract class AppContext extends Application implements DatabaseHost {

	private static final String KEY_ENABLED = "smartkey.switch";
	private static final String KEY_NOTIFICATION = "smartkey.switch.notification";
	private static final String KEY_KEEP_AWAKE = "smartkey.switch.keepawake";
	private static final String KEY_RECOGNITION_TIMEOUT = "smartkey.recognition.timeout";
	private static final String KEY_POCKET_MODE = "smartkey.switch.pocket";
	private static final String KEY_VIBRATION = "smartkey.switch.vibration";
	private static final String KEY_NOTIFICATION_SLIDE = "smartkey.switch.notification.slide";
	private static final String KEY_FILE_LOG = "smartkey.switch.filelog";

	private static AppContext instance;

	private static int microphoneState;
	private static boolean headsetConnected;
	private static boolean alertActive;

	private ActionDispatcher actionDispatcher;

	public AppContext() {
		// Set before onCreate, because static descriptors and the plugin registry need it early.
		instance = this;
	}

	public static AppContext getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	public static Application getApplication() {
		return instance;
	}

	public static DatabaseHost getDatabase() {
		return instance;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	private static SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(instance);
	}

	public static void addPreferenceListener(OnSharedPreferenceChangeListener listener) {
		getPreferences().registerOnSharedPreferenceChangeListener(listener);
	}

	public static void removePreferenceListener(OnSharedPreferenceChangeListener listener) {
		getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
	}

	/**
	 * The launcher activity of this package.
	 */
	public static ComponentName getLaunchComponent() {
		Intent intent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
		return intent == null ? null : intent.getComponent();
	}

	public static ComponentName getLauncherComponent() {
		return getLaunchComponent();
	}

	public static ComponentName getMainComponent() {
		return getLaunchComponent();
	}

	public static String getDeviceName() {
		ProductModel model = instance.getClass().getAnnotation(ProductModel.class);
		return model == null ? "" : model.value();
	}

	// Settings

	public static boolean isEnabled() {
		return getPreferences().getBoolean(KEY_ENABLED, true);
	}

	/**
	 * The notification bar's own on/off, as the switch of its editor shows it.
	 */
	public static boolean isServiceEnabled() {
		return isNotificationShown();
	}

	public static void setServiceEnabled(boolean enabled) {
		setNotificationEnabled(enabled);
	}

	public void setEnabled(boolean enabled) {
		getPreferences().edit().putBoolean(KEY_ENABLED, enabled).commit();
	}

	public static boolean isNotificationShown() {
		return getPreferences().getBoolean(KEY_NOTIFICATION, false);
	}

	public static boolean isNotificationEnabled() {
		return isNotificationShown();
	}

	public static void setNotificationEnabled(boolean enabled) {
		getPreferences().edit().putBoolean(KEY_NOTIFICATION, enabled).commit();
	}

	public static boolean isKeepAwake() {
		return getPreferences().getBoolean(KEY_KEEP_AWAKE, false);
	}

	public static void setPhoneKeepWake(boolean keepAwake) {
		getPreferences().edit().putBoolean(KEY_KEEP_AWAKE, keepAwake).commit();
	}

	public static long getRecognitionTimeout() {
		return getPreferences().getLong(KEY_RECOGNITION_TIMEOUT, 500L);
	}

	public static long getRecognitionTime() {
		return getRecognitionTimeout();
	}

	/**
	 * Stores the time and gives it to the running recognizer at once.
	 */
	public static void setRecognitionTime(long time) {
		getPreferences().edit().putLong(KEY_RECOGNITION_TIMEOUT, time).commit();
		GestureRecognizer.getInstance().setTimeout(time);
	}

	public static boolean isPocketMode() {
		return getPreferences().getBoolean(KEY_POCKET_MODE, false);
	}

	public static boolean isUnavailableOnScreenOff() {
		return isPocketMode();
	}

	public static void setUnavailableOnScreenOff(boolean unavailable) {
		getPreferences().edit().putBoolean(KEY_POCKET_MODE, unavailable).commit();
	}

	public static boolean isVibrationEnabled() {
		return getPreferences().getBoolean(KEY_VIBRATION, true);
	}

	public static boolean isVibrateEnabled() {
		return isVibrationEnabled();
	}

	public static void setVibrationEnabled(boolean enabled) {
		getPreferences().edit().putBoolean(KEY_VIBRATION, enabled).commit();
	}

	public static void setNotificationSlide(boolean slide) {
		getPreferences().edit().putBoolean(KEY_NOTIFICATION_SLIDE, slide).commit();
	}

	public static void setFileLogEnabled(boolean enabled) {
		getPreferences().edit().putBoolean(KEY_FILE_LOG, enabled).commit();
	}

	// Headset state

	public static void onHeadsetStateChanged(int state, String name, int microphone) {
		microphoneState = microphone;
		headsetConnected = state != 0;
	}

	public static void setHeadsetConnected(boolean connected) {
		headsetConnected = connected;
	}

	public static boolean isMicrophoneActive() {
		return headsetConnected && microphoneState != 0;
	}

	public static int getMicrophoneState() {
		return microphoneState;
	}

	public static void setAlertActive(boolean active) {
		alertActive = active;
	}

	// Instance

	@Override
	public abstract <T> Repository<T> getRepository(Class<T> klass);

	public <T> Repository<T> getMetaData(Class<T> klass) {
		return getRepository(klass);
	}

	public ActionDispatcher getActionDispatcher() {
		return actionDispatcher;
	}

	/**
	 * The channel from the application meta-data "channel", 0 when absent.
	 */
	public int getChannel() {
		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? 0 : info.metaData.getInt("channel", 0);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * The SmartKeyService subclass this package declares, or null.
	 */
	private Class<?> getServiceClass() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SERVICES);
			if (info.services != null) {
				for (ServiceInfo service : info.services) {
					Class<?> candidate = Class.forName(service.name);
					if (SmartKeyService.class.isAssignableFrom(candidate)) {
						return candidate;
					}
				}
			}
		} catch (Exception e) {
			LoggerFactory.getLogger(AppContext.class).error(e);
		}
		return null;
	}

	private void startSmartKeyService(String caller) {
		Class<?> serviceClass = getServiceClass();
		if (serviceClass != null) {
			Intent intent = new Intent(this, serviceClass);
			intent.putExtra("caller", caller);
			startService(intent);
		}
	}

	/**
	 * After boot: keeps the receiver enabled, turns SmartKey on again (shutdown turned it off) and
	 * starts the SmartKey service.
	 */
	public void enableReceiver(ComponentName main, Class<?> receiver) {
		getPackageManager().setComponentEnabledSetting(new ComponentName(this, receiver),
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		setEnabled(true);
		startSmartKeyService(receiver.getName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DefaultGestureDispatcher dispatcher = new DefaultGestureDispatcher();
		actionDispatcher = dispatcher;
		GestureRecognizer recognizer = GestureRecognizer.getInstance();
		recognizer.pushListener(dispatcher);
		recognizer.setTimeout(getRecognitionTimeout());
		recognizer.setState(GestureState.MULTIPLE);
		// Both threads live as long as the process; a second onCreate in it finds them running.
		if (recognizer.getState() == Thread.State.NEW) {
			recognizer.start();
		}
		MediaButtonMonitor monitor = MediaButtonMonitor.getInstance();
		if (monitor.getState() == Thread.State.NEW) {
			monitor.start();
		}
		if (isEnabled()) {
			startSmartKeyService(getClass().getName());
		}
	}

	/**
	 * An explicit intent for a PluginFragment class of this package starts a free pooled host
	 * activity with the class in "fragment_class", as FragmentHostActivity does.
	 */
	@Override
	public void startActivity(Intent intent) {
		Intent newIntent = FragmentHostActivity.toPooledIntent(this, intent);
		super.startActivity(newIntent != null ? newIntent : intent);
	}

	/**
	 * A PluginService class is started and stopped through PluginServiceManager, as the manager
	 * itself does.
	 */
	@Override
	public ComponentName startService(Intent intent) {
		Intent delegate = PluginServiceManager.toCommandIntent(this, intent, 16);
		if (delegate != null) {
			return super.startService(delegate) != null ? intent.getComponent() : null;
		}
		return super.startService(intent);
	}

	@Override
	public boolean stopService(Intent intent) {
		Intent delegate = PluginServiceManager.toCommandIntent(this, intent, 32);
		if (delegate != null) {
			return super.startService(delegate) != null;
		}
		return super.stopService(intent);
	}
}
