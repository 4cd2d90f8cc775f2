/*
 * Action the gesture framework runs with a NotificationSetting; it owns one NotificationReceiver
 * for clicks on the notification's slots. registerBroadcastReceiver must be called with a context
 * before those slot broadcasts reach the receiver. run gets the system notification service from
 * the action's context.
 */
package com.belmelia.plugin.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.annotation.Marked;
import com.dalrivo.framework.dispatch.Session;

@Marked
public class NotificationAction extends BaseAction<NotificationSetting> {

    /**
     * Shared descriptor that supplies this action type's icons, label, description and settings
     * fragment to the framework.
     */
    public final static ActionDescriptor<NotificationAction, NotificationSetting> DESCRIPTOR = new NotificationActionDescriptor();
    NotificationReceiver receiver = new NotificationReceiver();

    public NotificationAction(Session session, NotificationSetting setting) {
        super(session, setting);
    }

    /**
     * Registers the same receiver instance, filtered to NotificationBuilder.ACTION only, on the
     * given context.
     */
    public void registerBroadcastReceiver(final Context c){
        IntentFilter filter = new IntentFilter();
        filter.addAction(NotificationBuilder.ACTION);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it. Older releases have no such flag and use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            c.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            c.registerReceiver(receiver, filter);
        }
    }
    @Override
    public void run() {
        Context c = getContext();
        NotificationManager notificationManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
