package com.belmelia.plugin.screenlock;

/**
 * Colour resource ids. The values must match the packaged resource table.
 */
public final class R$color {
    public static final int action_primary_color = 2131165209;
    public static final int action_screenlock_btn_cancle = 2131165210;
    public static final int action_screenlock_btn_cancle_press = 2131165211;
    public static final int action_screenlock_btn_ok = 2131165212;
    public static final int action_screenlock_btn_ok_press = 2131165213;
}
