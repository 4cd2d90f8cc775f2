/*
 * Singleton that tracks the system torch_state setting on devices toggled by the manufacturer
 * broadcast. Its constructor registers TorchStateObserver on that setting using a main-looper
 * handler. The observer posts the notification when the state becomes 1 and cancels it at 0.
 * Tapping or dismissing the notification sends the close action, which ToggleTorchReceiver handles
 * by sending the toggle broadcast. receiver, app and notificationManager are package-private so
 * the receiver and observer can reach them.
 */
package com.belmelia.plugin.flash;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;

import java.lang.reflect.Field;

public final class TorchStateMonitor {
	/**
	 * notifyForDescendants is false, so the observer fires only for this exact setting Uri.
	 */
	private static final Uri torchStateUri = Settings.System
			.getUriFor("torch_state");
	/**
	 * The constructor runs once at class initialization, so the content observer is registered
	 * only once per process.
	 */
	private static TorchStateMonitor instance = new TorchStateMonitor();

	// 通知系统
	NotificationManager notificationManager = null;
	// 广播接收器
	ToggleTorchReceiver receiver = null;
	// Intent过滤
	private IntentFilter filter = null;

	Application app = null;

	private ContentResolver resolver;
	private ContentObserver observer;

    private TorchStateMonitor() {
    	app = AppContext.getApplication();
    	notificationManager = SystemServices.getNotificationManager(app);

	resolver = app.getContentResolver();
	// The main-looper handler runs onChange on the UI thread, where its Toast and notification
	// calls execute.
	observer = new TorchStateObserver(this, new Handler(Looper.getMainLooper()));
	resolver.registerContentObserver(torchStateUri, false, observer);
    }

    public static TorchStateMonitor getInstance() {
	return instance;
    }

    /**
     * 显示通知
     */
    final void showNotification() {
	// Tapping or dismissing this notification sends the close broadcast. The receiver then
	// broadcasts a torch toggle. A receiver from an earlier showing that has not handled a close
	// is unregistered first, so only one stays registered.
	if (receiver != null) {
		app.unregisterReceiver(receiver);
	}
	receiver = new ToggleTorchReceiver(this);
	filter = new IntentFilter(
			"com.belmelia.closeflash");
	final Intent cancelIntent = new Intent(
			"com.belmelia.closeflash");

	// Registered for the same action FlashController uses, so a close broadcast reaches whichever
	// receivers are registered at that moment.
	app.registerReceiver(receiver, filter);
	final PendingIntent pIntent = PendingIntent.getBroadcast(
			app, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
		app)
			.setContentTitle(
		    app.getString(R.string.action_flash_notification_title))
			.setContentText(
		    app.getString(R.string.action_flash_notification_label))
			.setContentIntent(pIntent)
			.setDeleteIntent(pIntent)
		.setSmallIcon(R.drawable.ic_action_flash_inactive)
			.setTicker(
		    app.getString(R.string.action_flash_description));
	final Notification n = mBuilder.build();
	n.flags |= Notification.FLAG_ONGOING_EVENT;
	n.flags |= Notification.FLAG_AUTO_CANCEL;
	n.flags |= Notification.FLAG_HIGH_PRIORITY;

	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	    try {
		final Field priority = Notification.class
			.getField("priority");
		priority.setAccessible(true);
		priority.set(n, Notification.PRIORITY_MAX);
	    } catch (final Throwable t) { // ignore it
	    }
	}

	// The same id as FlashController, so this replaces any flash notification already showing.
	notificationManager.notify(623, n);
    }

    /**
     * Returns 0 when the setting is absent, which the observer handles the same way as off.
     */
    final int getTorchState() {
    		return Settings.System.getInt(resolver, "torch_state", 0);
    	}
}
