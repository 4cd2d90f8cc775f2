package com.belmelia.plugin.capture;

public final class R {
    /**
     * Drawable ids; the values must match the packaged resources. action_capture_icon serves as both
     * the active and the inactive icon.
     */
    public static final class drawable {
        public static final int action_capture_back_facing_camera_off = 2130837514;

        public static final int action_capture_back_facing_camera_on = 2130837515;

        public static final int action_capture_dashed_border = 2130837516;

        public static final int action_capture_front_facing_camera_off = 2130837517;

        public static final int action_capture_front_facing_camera_on = 2130837518;

        public static final int action_capture_icon = 2130837519;

        public static final int action_capture_notification_background = 2130837520;

        public static final int action_capture_notification_background_selected = 2130837521;

        public static final int action_capture_notification_logo = 2130837522;

        public static final int action_capture_notification_selector = 2130837523;

        public static final int action_capture_notification_share = 2130837524;

        public static final int capture_notification_icon = 2130837673;

    }
    /**
     * View ids for the notification and setting layouts; each value must match the packaged resource
     * table.
     */
    public static final class id {
        public static final int action_capture_info = 2131230760;

        public static final int capture_choice_layout = 2131230754;

        public static final int capture_choice_textview = 2131230755;

        public static final int capture_choose_focus = 2131230761;

        public static final int capture_facing_back_id = 2131230759;

        public static final int capture_facing_back_iv = 2131230758;

        public static final int capture_facing_front_id = 2131230757;

        public static final int capture_notification_iv = 2131230751;

        public static final int capture_notification_iv_share = 2131230753;

        public static final int capture_notification_rly = 2131230750;

        public static final int capture_notification_tvLine = 2131230752;

        public static final int captrue_facing_front_iv = 2131230756;

    }
    /**
     * Layout ids for the capture notification and the setting fragment.
     */
    public static final class layout {
        public static final int action_capture_notification = 2130903045;

        public static final int action_capture_setting_fragment = 2130903046;

    }
    /**
     * String ids; the values must match the packaged resources. action_capture_toast_open_camare_error
     * is shown for every open, release and busy-camera failure.
     */
    public static final class string {
        public static final int action_capture_access_sd_fail = 2131099855;

        public static final int action_capture_camera_choice = 2131099864;

        public static final int action_capture_camera_facing_front = 2131099863;

        public static final int action_capture_camera_info_camera_facing_back = 2131099862;

        public static final int action_capture_description = 2131099851;

        public static final int action_capture_empty = 2131099859;

        public static final int action_capture_label = 2131099849;

        public static final int action_capture_not_enough_space = 2131099856;

        public static final int action_capture_notification_deleted = 2131099866;

        public static final int action_capture_notification_share = 2131099868;

        public static final int action_capture_notification_share_text = 2131099867;

        public static final int action_capture_notification_ticker = 2131099865;

        public static final int action_capture_preference_camera_focus = 2131099860;

        public static final int action_capture_preference_camera_focus_desc = 2131099861;

        public static final int action_capture_preparing_sd = 2131099853;

        public static final int action_capture_title = 2131099850;

        public static final int action_capture_toast_no_storage = 2131099854;

        public static final int action_capture_toast_open_camare_error = 2131099857;

        public static final int action_capture_toast_save_photo_fail = 2131099858;

        public static final int action_capturet_description = 2131099852;

    }
}
