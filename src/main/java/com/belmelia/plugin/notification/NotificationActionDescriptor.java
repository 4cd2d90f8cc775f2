/*
 * Points the framework at this action's resources: one drawable serves as both the active and
 * inactive icon, two strings give the label and description, and NotificationSettingFragment is
 * the settings screen.
 */
package com.belmelia.plugin.notification;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class NotificationActionDescriptor extends DefaultActionDescriptor<NotificationAction, NotificationSetting>{

    @Override
    public int getActiveIconId() {
        return R.drawable.action_notification_icon;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.action_notification_icon;
    }

    @Override
    public int getLabelId() {
        return R.string.action_notification_label;
    }
    
    @Override
    public int getDescriptionId() {
        return R.string.action_notification_description;
    }
    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return NotificationSettingFragment.class;
    }

}
