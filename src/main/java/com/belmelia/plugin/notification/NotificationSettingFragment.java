/*
 * Settings screen for notification slots; it gives the framework its title string and layout
 * resource, and the descriptor names it as the action's fragment.
 */
package com.belmelia.plugin.notification;

import com.dalrivo.framework.action.ActionFragment;

public class NotificationSettingFragment extends ActionFragment<NotificationSetting> {
    
    @Override
    public int getTitleId() {
        return R.string.action_notification_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.action_notification_setting_fragment;
    }

    
}
