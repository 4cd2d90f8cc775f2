package com.belmelia.plugin.notification;

/**
 * Drawable IDs for the launcher icon, the plugin icon and the empty-slot placeholder.
 */
public final class R$drawable {
    public static final int action_notification_icon = 2130837600;
    public static final int action_notification_launcher = 2130837601;
    public static final int action_notification_list_item_unchecked = 2130837602;
}
