package com.belmelia.plugin.notification;

/**
 * Strings for the descriptor, the fragment title and the default title of an empty slot.
 */
public final class R$string {
    public static final int action_notification_default_title = 2131099888;
    public static final int action_notification_description = 2131099887;
    public static final int action_notification_label = 2131099885;
    public static final int action_notification_setting = 2131099889;
    public static final int action_notification_title = 2131099886;
    public static final int empty = 2131099716;
}
