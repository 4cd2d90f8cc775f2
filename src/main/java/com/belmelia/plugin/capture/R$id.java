package com.belmelia.plugin.capture;

/**
 * View ids for the notification and setting layouts; each value must match the packaged resource
 * table.
 */
public final class R$id {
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
