package com.belmelia.plugin.screenlock;

/**
 * Layout ids for the two dialogs and the settings fragment.
 */
public final class R$layout {
    public static final int action_screen_lock_active_dialog = 2130903071;
    public static final int action_screen_lock_deactive_dialog = 2130903072;
    public static final int action_screen_lock_setting_fragment = 2130903073;
}
