/*
 * Runs one fake incoming call as a plugin service. The first onStartCommand registers
 * FakeCallReceiver, shows the incoming-call screen, starts the ringtone or vibration according to
 * the ringer mode, posts the notification that leads back to the call, and schedules message 123
 * to end the call after 50 seconds. The receiver and handler drive everything after that through
 * the package-visible fields and methods here, and stopping always goes through sendPluginCommand
 * to the plugin manager. onDestroy undoes the setup and, if restartPending was set, starts a fresh
 * service with the newest setting.
 */
package com.belmelia.plugin.fakecall;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Window;
import android.widget.RemoteViews;

import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginService;
import com.dalrivo.framework.plugin.PluginServiceManager;

public class FakeCallService extends PluginService {
    private static final LogWrapper logger = LoggerFactory.getLogger(FakeCallService.class);
    /**
     * Application context, set on the first start command; receiver registration, notifications
     * and the restart all use it.
     */
    Context context;
    /**
     * Contact to show: taken from the start intent only while still null, and replaced by the
     * restart broadcast.
     */
    FakeCallSetting setting;
    private FakeCallReceiver receiver = null;
    private NotificationManager notificationManager;
    /**
     * player and vibrator are non-null while the alert is active; FakeCallReceiver reads them to
     * decide which screen to reopen.
     */
    MediaPlayer player = null;
    Vibrator vibrator = null;
    /**
     * Id of the latest notification, shared by all instances; showNotification sets it and
     * cancelNotification cancels it.
     */
    private static volatile int notificationId;
    /**
     * Each PendingIntent gets its own request code, starting at 0 and rising by two per
     * notification.
     */
    private int requestCode = 0;
    /**
     * Set by the receiver when the shortcut is pressed again; onDestroy clears it and starts the
     * next call.
     */
    boolean restartPending = false;
    /**
     * Guards onStartCommand so further start commands to a running service do not start a second
     * call.
     */
    private boolean started = false;
    /**
     * Handles the timeout message 123 posted in onStartCommand.
     */
    Handler handler = new FakeCallHandler(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * On Android 13 and later the receiver is registered as not exported, which keeps other apps'
     * broadcasts out while system broadcasts such as PHONE_STATE still arrive.
     */
    private void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belmelia.plugin.fackcall.stop.service");
        filter.addAction("com.belmelia.plugin.fackcall.release.res");
        filter.addAction("com.belmelia.plugin.fackcall.left.handle");
        filter.addAction("com.belmelia.plugin.fackcall.right.handle");
        filter.addAction("com.belmelia.plugin.fackcall.show.activity");
        filter.addAction("com.belmelia.plugin.fackcall.delete.notiication");
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction("com.belmelia.plugin.fackcall.call.off");
        filter.addAction("com.belmelia.plugin.fackcall.stop.service.key");
        filter.addAction("com.belmelia.plugin.fackcall.show.notification");
        receiver = new FakeCallReceiver(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Stops the call indirectly: asks PluginServiceManager, via startService, to run command 32,
     * passing an intent naming this service as origin.
     */
    void sendPluginCommand(Context context) {
        Intent originIntent = new Intent(context, FakeCallService.class);
        Intent sendIntent = new Intent(context, PluginServiceManager.class);
        sendIntent.putExtra("origin", originIntent);
        sendIntent.putExtra("command", 32);
        context.startService(sendIntent);
    }

    void showNotification(Context context) {
        // Casting the millisecond time to int keeps only its low 32 bits, so the id may be
        // negative; any int is accepted as a notification id.
        notificationId = (int) System.currentTimeMillis();
        Intent showIntent = new Intent("com.belmelia.plugin.fackcall.show.activity");
        // Tapping the notification broadcasts show.activity and clearing it broadcasts
        // delete.notiication, both handled by FakeCallReceiver.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestCode++, showIntent, 0);
        Intent deleteNotificationIntent = new Intent("com.belmelia.plugin.fackcall.delete.notiication");
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context, requestCode++, deleteNotificationIntent, 0);
        RemoteViews remoteview = new RemoteViews(context.getPackageName(),
                R.layout.action_fakecall_notification);
        Notification notification = new Notification();
        notification.contentIntent = contentIntent;
        notification.deleteIntent = deleteIntent;
        notification.icon = R.drawable.action_fakecall_notification_icon;
        notification.tickerText = "点击返回通话";
        notification.when = System.currentTimeMillis();
        notification.flags = 34;
        notification.contentView = remoteview;

        // The manager is stored so cancelNotification can remove this notification later; before
        // the first show it is null and cancelling does nothing.
        notificationManager = SystemServices.getNotificationManager(context);
        notificationManager.notify(notificationId, notification);
    }

    private void unregisterActionReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    final void cancelNotification(Context context) {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Pauses other music through the music service command broadcast, then picks the alert by
     * ringer mode: silent and vibrate modes only vibrate, normal mode loops the default ringtone
     * on the ring stream and falls back to vibration if the player fails.
     */
    private void startRingingAlert() {
        AudioManager audioManager = SystemServices.getAudioManager(context);
        if (audioManager.isMusicActive()) {
            Intent i = new Intent();
            i.setAction("com.android.music.musicservicecommand");
            i.putExtra("command", "pause");
            context.sendBroadcast(i);
        }
        int ringerMode = audioManager.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                try {
                    vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
                    // Pattern values alternate off and on times in milliseconds: wait 800, vibrate
                    // 150, wait 400, vibrate 130; repeat index 2 keeps looping from the 400 ms
                    // wait onward.
                    long[] pattern = {800, 150, 400, 130};
                    vibrator.vibrate(pattern, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                try {
                    Uri alert = RingtoneManager
                            .getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    player = new MediaPlayer();
                    player.setDataSource(context, alert);
                    player.setAudioStreamType(AudioManager.STREAM_RING);
                    player.setLooping(true);
                    // prepare runs synchronously, so any failure from setDataSource through start
                    // drops to the vibration fallback below.
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    logger.debug("setAudioStreamType e.printStackTrace()" + e);
                    try {
                        vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
                        long[] pattern = {800, 150, 400, 130};
                        vibrator.vibrate(pattern, 2);
                    } catch (Exception e2) {
                        logger.debug("vibrator e.printStackTrace()" + e2);
                    }
                }
                break;
        }
    }

    // 来电显示界面
    private void startContentActivity(Context context) {
        // Opens the incoming-call screen in an emptied task kept out of recents, passing the
        // setting so it shows the chosen contact.
        Intent intent = new Intent(context, FakeCallContentFragment.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("window_feature", Window.FEATURE_NO_TITLE);
        intent.putExtra("setting", setting);
        context.startActivity(intent);
    }

    /**
     * Silences the call and cancels the timeout; the player and vibrator each have their own try
     * so a failing player still lets the vibration stop.
     */
    final void stopAlert() {
        try {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (vibrator != null) {
                vibrator.cancel();
                vibrator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing message 123 keeps an answered or ended call from being ended again by the
        // timeout.
        handler.removeMessages(123);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start command sets up the call; later ones pass straight to the
        // superclass.
        if (!started) {
            started = true;
            context = getApplicationContext();
            registerActionReceiver();
            // A new instance starts with no setting, so it comes from the start intent; if that
            // has none, the screens show the default name and number.
            if (setting == null) {
                setting = (FakeCallSetting) intent.getSerializableExtra("setting");
            }
            startContentActivity(context);
            startRingingAlert();
            showNotification(context);
            // 50秒内未处理则自动结束来电
            handler.sendEmptyMessageDelayed(123, 50000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown stops the broadcasts first, then removes the notification and silences the
        // alert.
        unregisterActionReceiver();
        cancelNotification(getApplicationContext());
        stopAlert();
        // A restart requested by the shortcut starts a new service instance from here, handing
        // over the setting taken from the restart broadcast.
        if (restartPending) {
            restartPending = false;
            FakeCallUtils.collapseStatusBar(context);
            Intent startIntent = new Intent(context, FakeCallService.class).putExtra("setting", setting);
            context.startService(startIntent);
        }
    }
}
