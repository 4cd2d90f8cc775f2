package com.belmelia.plugin.screenlock;

public final class R {
    /**
     * Colour resource ids. The values must match the packaged resource table.
     */
    public static final class color {
        public static final int action_primary_color = 2131165209;
        public static final int action_screenlock_btn_cancle = 2131165210;
        public static final int action_screenlock_btn_cancle_press = 2131165211;
        public static final int action_screenlock_btn_ok = 2131165212;
        public static final int action_screenlock_btn_ok_press = 2131165213;
    }
    /**
     * Dimension resource ids. The values must match the packaged resource table.
     */
    public static final class dimen {
        public static final int text_size_12 = 2131296256;
        public static final int text_size_13 = 2131296257;
        public static final int text_size_14 = 2131296258;
        public static final int text_size_15 = 2131296259;
        public static final int text_size_16 = 2131296260;
        public static final int text_size_18 = 2131296261;
    }
    /**
     * Drawable resource ids. ScreenLockActionInfo uses the same icon for both the active and inactive
     * state.
     */
    public static final class drawable {
        public static final int action_screen_lock_btn_cancle = 2130837614;
        public static final int action_screen_lock_btn_ok = 2130837615;
        public static final int action_screen_lock_checkbox_selector = 2130837616;
        public static final int action_screen_lock_dialog_background = 2130837617;
        public static final int action_screen_lock_dialog_check_off = 2130837618;
        public static final int action_screen_lock_dialog_check_on = 2130837619;
        public static final int action_screen_lock_dialog_mask = 2130837620;
        public static final int action_screen_lock_icon = 2130837621;
    }
    /**
     * View ids used by the activate and deactivate dialog fragments. The names must match their
     * layouts.
     */
    public static final class id {
        public static final int action_screen_lock_deaction_dialog_label_unshow = 2131230840;
        public static final int action_screen_lock_deactive_dialog_button_ok = 2131230841;
        public static final int action_screen_lock_deactive_dialog_msg = 2131230839;
        public static final int action_screenlock_disable_dialog_button_cancel = 2131230837;
        public static final int action_screenlock_disable_dialog_button_ok = 2131230838;
    }
    /**
     * Layout ids for the two dialogs and the settings fragment.
     */
    public static final class layout {
        public static final int action_screen_lock_active_dialog = 2130903071;
        public static final int action_screen_lock_deactive_dialog = 2130903072;
        public static final int action_screen_lock_setting_fragment = 2130903073;
    }
    /**
     * String ids. enable_dialog_msg_1 and _2 go on either side of the app label in
     * DeactivateDialogFragment. The title is appended to the device admin explanation.
     */
    public static final class string {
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
    /**
     * Style id for the checkbox. The value must match the packaged resource table.
     */
    public static final class style {
        public static final int ActionSrceenLockCheckbox = 2131361794;
    }
}
