package com.belmelia.plugin.notification;

public final class R {
    /**
     * Drawable IDs for the launcher icon, the plugin icon and the empty-slot placeholder.
     */
    public static final class drawable {
        public static final int action_notification_icon = 2130837600;
        public static final int action_notification_launcher = 2130837601;
        public static final int action_notification_list_item_unchecked = 2130837602;
    }
    /**
     * View IDs in action_notification_layout. Each of the four slots has a click area, an icon and a
     * text view. NotificationBuilder indexes the icon and text IDs in slot order, one to four.
     */
    public static final class id {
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
    /**
     * Layouts for the notification content view and the settings fragment.
     */
    public static final class layout {
        public static final int action_notification_layout = 2130903065;
        public static final int action_notification_setting_fragment = 2130903066;
    }
    /**
     * Strings for the descriptor, the fragment title and the default title of an empty slot.
     */
    public static final class string {
        public static final int action_notification_default_title = 2131099888;
        public static final int action_notification_description = 2131099887;
        public static final int action_notification_label = 2131099885;
        public static final int action_notification_setting = 2131099889;
        public static final int action_notification_title = 2131099886;
        public static final int empty = 2131099716;
    }
    /**
     * Application theme style IDs.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
    }
}
