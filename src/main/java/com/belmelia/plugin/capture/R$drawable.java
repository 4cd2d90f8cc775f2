package com.belmelia.plugin.capture;

/**
 * Drawable ids; the values must match the packaged resources. action_capture_icon serves as both
 * the active and the inactive icon.
 */
public final class R$drawable {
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
