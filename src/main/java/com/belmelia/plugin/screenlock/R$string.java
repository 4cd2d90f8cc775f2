package com.belmelia.plugin.screenlock;

/**
 * String ids. enable_dialog_msg_1 and _2 go on either side of the app label in
 * DeactivateDialogFragment. The title is appended to the device admin explanation.
 */
public final class R$string {
    public static final int action_screen_lock_description = 2131099818;
    public static final int action_screen_lock_label = 2131099816;
    public static final int action_screenlock_activated_success = 2131099822;
    public static final int action_screenlock_deactive_dialog_msg = 2131099823;
    public static final int action_screenlock_dialog_active = 2131099821;
    public static final int action_screenlock_dialog_cancel = 2131099820;
    public static final int action_screenlock_disable_dialog_msg = 2131099819;
    public static final int action_screenlock_enable_dialog_active = 2131099824;
    public static final int action_screenlock_enable_dialog_msg_1 = 2131099825;
    public static final int action_screenlock_enable_dialog_msg_2 = 2131099826;
    public static final int action_screenlock_enable_unshow = 2131099827;
    public static final int action_screenlock_title = 2131099817;
    public static final int empty = 2131099716;
}
