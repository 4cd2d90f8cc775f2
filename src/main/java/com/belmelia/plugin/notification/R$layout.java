package com.belmelia.plugin.notification;

/**
 * Layouts for the notification content view and the settings fragment.
 */
public final class R$layout {
    public static final int action_notification_layout = 2130903065;
    public static final int action_notification_setting_fragment = 2130903066;
}
