package com.belmelia.plugin.screenlock;

/**
 * Drawable resource ids. ScreenLockActionInfo uses the same icon for both the active and inactive
 * state.
 */
public final class R$drawable {
    public static final int action_screen_lock_btn_cancle = 2130837614;
    public static final int action_screen_lock_btn_ok = 2130837615;
    public static final int action_screen_lock_checkbox_selector = 2130837616;
    public static final int action_screen_lock_dialog_background = 2130837617;
    public static final int action_screen_lock_dialog_check_off = 2130837618;
    public static final int action_screen_lock_dialog_check_on = 2130837619;
    public static final int action_screen_lock_dialog_mask = 2130837620;
    public static final int action_screen_lock_icon = 2130837621;
}
