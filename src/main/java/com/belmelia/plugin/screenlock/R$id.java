package com.belmelia.plugin.screenlock;

/**
 * View ids used by the activate and deactivate dialog fragments. The names must match their
 * layouts.
 */
public final class R$id {
    public static final int action_screen_lock_deaction_dialog_label_unshow = 2131230840;
    public static final int action_screen_lock_deactive_dialog_button_ok = 2131230841;
    public static final int action_screen_lock_deactive_dialog_msg = 2131230839;
    public static final int action_screenlock_disable_dialog_button_cancel = 2131230837;
    public static final int action_screenlock_disable_dialog_button_ok = 2131230838;
}
