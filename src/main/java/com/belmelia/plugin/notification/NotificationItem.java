/*
 * Wraps one NotificationSetting for display in a notification slot, copying its action, package,
 * class and gesture at construction. getIcon and getTitle resolve lazily and cache their result. A
 * null action gives the placeholder. The launcher action's class name gives the target activity's
 * own icon and label from packageName and className. Any other action uses its framework
 * descriptor's active icon and label.
 */
package com.belmelia.plugin.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.util.PackageUtils;

public class NotificationItem {
    
    private Bitmap icon;
    private String title;
    private Context context;
    private NotificationSetting setting;

    /**
     * Read directly by NotificationBuilder as broadcast extras. action is a class name, passed to
     * BaseAction.getDescriptor here and to Class.forName in launchGesture.
     */
    String action;
    private String packageName;
    private String className;
    String gesture;
    
    public NotificationItem(NotificationSetting setting,Context context){
        this.context = context;
        this.setting = setting;
        this.action = setting.getAction();
        packageName = setting.getPackageName();
        className = setting.getClassName();
        gesture = setting.getGesture();
        
    }
    
    public Bitmap getIcon() {
        if(icon!=null){
            return icon;
        }
        Resources res = context.getResources();
        Drawable iconImage;
        // An empty action string passes neither this test nor the launcher test, so it falls
        // through to the descriptor lookup.
        if (action == null) {
            iconImage = res.getDrawable(R.drawable.action_notification_list_item_unchecked);
        }else if(action != null && !action.equals("")
                && action.equals("com.belmelia.plugin.launcher.LauncherAction")) {
            iconImage = PackageUtils.getActivityIcon(packageName, className);
        } else {
            ActionDescriptor<?,?> descriptor = BaseAction.getDescriptor(action);
            iconImage = res.getDrawable(descriptor.getActiveIconId());
        }
        // A BitmapDrawable gives its bitmap; any other drawable, such as an adaptive or vector app
        // icon, is drawn into a bitmap of its own size. A null result is not cached, so later calls
        // try again.
        if(iconImage instanceof BitmapDrawable){
            icon = ((BitmapDrawable)iconImage).getBitmap();
        }else if(iconImage!=null){
            icon = Bitmap.createBitmap(iconImage.getIntrinsicWidth(),
                    iconImage.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            iconImage.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            iconImage.draw(canvas);
        }
        return icon;
    }
    
    public String getTitle() {
        // Caches the first non-null result; a null label from PackageUtils is looked up again on
        // the next call.
        if(title!=null){
            return title;
        }
        Resources res = context.getResources();
        // Makes the same three-way choice as getIcon, but gives the default title string for a
        // null action.
        if (action == null) {
            title = context.getString(R.string.action_notification_default_title);
        } else if(action != null && !action.equals("")
                && action.equals("com.belmelia.plugin.launcher.LauncherAction")) {
            title = PackageUtils.getActivityLabel(packageName, className);
        } else {
            ActionDescriptor<?,?> descriptor = BaseAction
                    .getDescriptor(action);
            title = res.getString(descriptor.getLabelId());
        }
        return title;
    }
    public NotificationSetting getSetting(){
        return setting;
    }
}
