/*
 * Runs the SmartKeyService with a notification from NotificationBuilder, and on every start
 * command drops any media-button registration for this app's MediaButtonReceiver before passing
 * the command on.
 */
package com.landano.android.gionee.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import com.belmelia.plugin.notification.NotificationBuilder;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.recognition.SmartKeyService;

/**
 * The Class MrTService.
 */
public class MrTService extends SmartKeyService {

    /** The component name. */
    private ComponentName componentName;

    @Override
    protected Notification createNotification() {
        return NotificationBuilder.buildNotification(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = getPackageName();
        // For package p the name is p.receiver.MediaButtonReceiver; onCreate runs before
        // onStartCommand, so it is set when needed.
        componentName = new ComponentName(packageName, new StringBuilder(String.valueOf(packageName)).append(".receiver.MediaButtonReceiver")
                .toString());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Any exception from the unregister call is ignored so the start still reaches super.
            SystemServices.getAudioManager(this).unregisterMediaButtonEventReceiver(componentName);
        } catch (Exception e) {
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
