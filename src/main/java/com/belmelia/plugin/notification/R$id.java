package com.belmelia.plugin.notification;

/**
 * View IDs in action_notification_layout. Each of the four slots has a click area, an icon and a
 * text view. NotificationBuilder indexes the icon and text IDs in slot order, one to four.
 */
public final class R$id {
    public static final int action_notification_layout_click_four = 2131230828;
    public static final int action_notification_layout_click_one = 2131230819;
    public static final int action_notification_layout_click_three = 2131230825;
    public static final int action_notification_layout_click_two = 2131230822;
    public static final int action_notification_layout_plugin_four = 2131230829;
    public static final int action_notification_layout_plugin_one = 2131230820;
    public static final int action_notification_layout_plugin_text_four = 2131230830;
    public static final int action_notification_layout_plugin_text_one = 2131230821;
    public static final int action_notification_layout_plugin_text_three = 2131230827;
    public static final int action_notification_layout_plugin_text_two = 2131230824;
    public static final int action_notification_layout_plugin_three = 2131230826;
    public static final int action_notification_layout_plugin_two = 2131230823;
    public static final int main_notification_icon = 2131230818;
    public static final int main_notification_icon_click = 2131230817;
}
