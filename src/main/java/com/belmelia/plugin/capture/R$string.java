package com.belmelia.plugin.capture;

/**
 * String ids; the values must match the packaged resources. action_capture_toast_open_camare_error
 * is shown for every open, release and busy-camera failure.
 */
public final class R$string {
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
