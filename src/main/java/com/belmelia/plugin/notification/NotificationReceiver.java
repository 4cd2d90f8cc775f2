/*
 * Handles slot-click broadcasts from the notification. Only for NotificationBuilder.ACTION, it
 * passes their gesture signature and action class name extras to
 * NotificationBuilder.launchGesture; every other action is ignored.
 */
package com.belmelia.plugin.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(NotificationBuilder.ACTION.equals(action)){
            String gesture = intent.getStringExtra(NotificationBuilder.GESTURE_SIGNATURE);
            String actionName = intent.getStringExtra(NotificationBuilder.ACTION_NAME);
            NotificationBuilder.launchGesture(actionName, gesture);
        }
    }
}
