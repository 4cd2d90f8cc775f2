/*
 * Builds the ongoing notification, a custom layout with a launcher icon and four action slots, and
 * turns slot clicks back into gesture dispatches. buildNotification finds this plugin's
 * ActionRecord and loads the NotificationSetting rows whose parentId is "N:" plus that record's
 * id. It fills up to four slots from those rows; empty slots show a placeholder and open the
 * settings screen. A filled slot broadcasts its action class name and gesture signature to
 * NotificationReceiver, which calls launchGesture. launchGesture resolves the action record and
 * the setting with id gesture:actionId, then hands a new gesture event to the dispatcher.
 */
package com.belmelia.plugin.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dispatch.ActionDispatcher;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.recognition.GestureContext;
import com.dalrivo.framework.recognition.GestureEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationBuilder {
    /**
     * Intent action shared by the slot broadcasts and by the receiver's filters;
     * NotificationReceiver ignores any other action.
     */
    public static final String ACTION = "android.action.notification.broadcast.action";
    public static final String GESTURE_SIGNATURE = "notification_gesture_signature";
    /**
     * This extra holds a fully qualified action class name, since launchGesture passes it to
     * Class.forName.
     */
    public static final String ACTION_NAME = "notification_action";
    /**
     * Pre-incremented for every broadcast or settings PendingIntent, so each gets its own request
     * code. Under FLAG_UPDATE_CURRENT, a shared code with an otherwise matching intent would reuse
     * one PendingIntent and let slots overwrite each other's extras.
     */
    public static int requestCounter = 0;

    public static Notification buildNotification(Context context){
        Notification notification = new Notification();
        notification.icon = R.drawable.action_notification_launcher;
        notification.when = System.currentTimeMillis();
        // Together, the ongoing and no-clear flags keep the user and clear-all from dismissing the
        // notification.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // The whole body is this one RemoteViews; every slot image, text and click target below is
        // set on it.
        RemoteViews contentViews = new RemoteViews(context.getPackageName(), R.layout.action_notification_layout);
        contentViews.setImageViewResource(R.id.main_notification_icon, R.drawable.action_notification_launcher);
        notification.contentView = contentViews;
        
        // Tapping the main icon opens the launcher component as a new task, resetting that task if
        // needed. Its request code stays fixed at 0, apart from the counter-driven codes.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launcherIntent.setComponent(AppContext.getLauncherComponent());
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, 
                launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        contentViews.setOnClickPendingIntent(R.id.main_notification_icon, contentIntent);
        
        // The separate icon-click area opens the settings screen.
        bindSettingsClick(context, contentViews, R.id.main_notification_icon_click);
        
        // Slot rows are keyed to this plugin's record id with an "N:" prefix; for example, record
        // id 7 gives parentId "N:7".
        ActionRecord actionRecord = findActionByName(context, NotificationAction.class.getName());
        String actionId = actionRecord.getId();
        String parentId = "N:"+actionId;
        Repository<NotificationSetting> repository = 
                AppContext.getInstance().getRepository(NotificationSetting.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("parentId", parentId);
        List<NotificationSetting> settings = repository.findByFields(params);
        List<NotificationItem> items = new ArrayList<NotificationItem>();
        // Items follow the order in which the repository returns the rows, and that order sets the
        // slot order.
        for (NotificationSetting setting : settings) {
            items.add(new NotificationItem(setting, context));
        }
        int len = items.size();
        // Runs over the four slot view ids, so rows past the fourth are never shown. For example,
        // with two rows, slots 0 and 1 show item icons and titles, while slots 2 and 3 get the
        // unchecked drawable and the default title.
        for (int i = 0, count = pluginIds.length; i < count; i++) {
            if (i < len) {
                NotificationItem item = items.get(i);
                Bitmap icon = item.getIcon();
                contentViews.setImageViewBitmap(pluginIds[i], icon);
                String title = item.getTitle();
                contentViews.setTextViewText(pluginTextIds[i], title);
            } else {
                contentViews.setImageViewResource(pluginIds[i],
                        R.drawable.action_notification_list_item_unchecked);
                String title = context.getString(R.string.action_notification_default_title);
                contentViews.setTextViewText(pluginTextIds[i], title);
            }
        }

        // pad to four slots so every click target below can be bound
        if (len < 4) {
            // With len 1 this adds three nulls, so items.get(3) below is always valid. With len 4
            // or more nothing is added.
            for (int i = 0; i < 4 - len; i++) {
                items.add(null);
            }
        }
        // Each slot builds its own explicit intent to NotificationReceiver. A filled slot carries
        // the action class name and gesture signature as extras; a null slot is bound to the
        // settings screen and sends no broadcast.
        final Intent plugin1 = new Intent(context,
                NotificationReceiver.class);
        plugin1.setAction(ACTION);
        NotificationItem item1 = items.get(0);
        if(item1!=null){
            plugin1.putExtra(ACTION_NAME, item1.action);
            plugin1.putExtra(GESTURE_SIGNATURE, item1.gesture);
            PendingIntent contentIntent1 = PendingIntent.getBroadcast(context,
                    ++requestCounter, plugin1, PendingIntent.FLAG_UPDATE_CURRENT);
            contentViews.setOnClickPendingIntent(
                    R.id.action_notification_layout_click_one, contentIntent1);
        }else{
            bindSettingsClick(context, contentViews, R.id.action_notification_layout_click_one);
        }
        // The second, third and fourth slots repeat the first slot's pattern on their own click
        // targets.
        final Intent plugin2 = new Intent(context,
                NotificationReceiver.class);
        plugin2.setAction(ACTION);
        NotificationItem item2 = items.get(1);
        if(item2!=null){
            plugin2.putExtra(ACTION_NAME, item2.action);
            plugin2.putExtra(GESTURE_SIGNATURE, item2.gesture);
            PendingIntent contentIntent2 = PendingIntent.getBroadcast(context,
                    ++requestCounter, plugin2, PendingIntent.FLAG_UPDATE_CURRENT);
            contentViews.setOnClickPendingIntent(
                    R.id.action_notification_layout_click_two, contentIntent2);
        }else{
            bindSettingsClick(context, contentViews, R.id.action_notification_layout_click_two);
        }
        final Intent plugin3 = new Intent(context,
                NotificationReceiver.class);
        plugin3.setAction(ACTION);
        NotificationItem item3 = items.get(2);
        if(item3!=null){
            plugin3.putExtra(ACTION_NAME, item3.action);
            plugin3.putExtra(GESTURE_SIGNATURE, item3.gesture);
            PendingIntent contentIntent3 = PendingIntent.getBroadcast(context,
                    ++requestCounter, plugin3, PendingIntent.FLAG_UPDATE_CURRENT);
            contentViews.setOnClickPendingIntent(
                    R.id.action_notification_layout_click_three, contentIntent3);
        }else{
            bindSettingsClick(context, contentViews, R.id.action_notification_layout_click_three);
        }
        final Intent plugin4 = new Intent(context,
                NotificationReceiver.class);
        plugin4.setAction(ACTION);
        NotificationItem item4 = items.get(3);
        if(item4!=null){
            plugin4.putExtra(ACTION_NAME, item4.action);
            plugin4.putExtra(GESTURE_SIGNATURE, item4.gesture);
            PendingIntent contentIntent4 = PendingIntent.getBroadcast(context,
                    ++requestCounter, plugin4, PendingIntent.FLAG_UPDATE_CURRENT);
            contentViews.setOnClickPendingIntent(
                    R.id.action_notification_layout_click_four, contentIntent4);
        }else{
            bindSettingsClick(context, contentViews, R.id.action_notification_layout_click_four);
        }
        
        return notification;
    }
    
    /**
     * Slot image view ids in slot order. Index i pairs with pluginTextIds[i] and with the i-th
     * click target bound in buildNotification.
     */
    private final static int[] pluginIds = new int[] {
        R.id.action_notification_layout_plugin_one,
        R.id.action_notification_layout_plugin_two,
        R.id.action_notification_layout_plugin_three,
        R.id.action_notification_layout_plugin_four,
    };
    
    private final static int[] pluginTextIds = 
            new int[]{
            R.id.action_notification_layout_plugin_text_one,
            R.id.action_notification_layout_plugin_text_two,
            R.id.action_notification_layout_plugin_text_three,
            R.id.action_notification_layout_plugin_text_four,
    };
    
    /**
     * Returns the first ActionRecord whose name column equals actionName. It returns null when the
     * repository returns null or no rows. The application context must be a DatabaseHost, or the
     * cast throws ClassCastException.
     */
    public static ActionRecord findActionByName(Context context, String actionName){
        DatabaseHost databaseHost = (DatabaseHost) context
                .getApplicationContext();
        Repository<ActionRecord> actionRepository = 
                databaseHost.getRepository(ActionRecord.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", actionName);
        List<ActionRecord> actions = actionRepository.findByFields(params);
        if(actions!=null&&!actions.isEmpty()){
            return actions.get(0);
        }
        return null;
    }
    /**
     * Binds resId to an activity PendingIntent that opens the notification settings activity by
     * class name within this package, with a start_activity extra of 1. The counter gives each
     * binding its own request code.
     */
    private static void bindSettingsClick(Context context, RemoteViews contentViews,int resId){
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
                "com.landano.android.gionee.gui.NotificationSettingActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("start_activity", 1);
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, ++requestCounter, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        contentViews.setOnClickPendingIntent(resId, contentIntent);
    }
    /**
     * Called by NotificationReceiver with a slot broadcast's extras. Returns without dispatching
     * in three cases: neither the action class nor its setting class resolves, no ActionRecord has
     * that name, or no setting exists under gestureSignature:actionId. For example, gesture "g1"
     * and record id 7 look up setting "g1:7".
     */
    public static void launchGesture(String actionName, String gestureSignature){
        ActionDispatcher dispatcher = AppContext.getInstance().getActionDispatcher();
        Class<?> actionClass;
        Class<? extends ActionSetting> actionSettingClass;
        // Any exception from either class lookup ends the call, not only ClassNotFoundException.
        try {
            actionClass = Class.forName(actionName);
            actionSettingClass = BaseAction.getActionSettingClass(actionName);
        } catch (Exception e) {
            return;
        }
        DatabaseHost databaseHost = (DatabaseHost) AppContext.getInstance().getApplicationContext();
        Repository<ActionRecord> actionRepository = 
                databaseHost.getRepository(ActionRecord.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", actionName);
        List<ActionRecord> actions = actionRepository.findByFields(params);
        if(actions==null||actions.isEmpty()){
            return ;
        }
        String actionId = actions.get(0).getId();
        // The setting is read from the clicked action's own setting table, not from
        // NotificationSetting.
        Repository<? extends ActionSetting> settingRepository = AppContext
                .getInstance().getRepository(actionSettingClass);
        String settingId = gestureSignature + ":" + actionId;
        ActionSetting actionSetting = settingRepository.findById(settingId);
        if (actionSetting == null) {
            return ;
        }
        // Both timestamps of the event take the current uptime in milliseconds. The event is
        // dispatched with the class and setting resolved above.
        GestureEvent gestureEvent = new GestureContext(gestureSignature, 
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis());
        dispatcher.dispatchAction(gestureEvent, actionClass, actionSetting);
    }
}
