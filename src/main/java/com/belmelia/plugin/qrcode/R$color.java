package com.belmelia.plugin.qrcode;

/**
 * Generated color ids; values must match the packaged resources.
 */
public final class R$color {
    public static final int action_qrcode_possible_result_points=2131165203;
    public static final int action_qrcode_result_view=2131165201;
    public static final int action_qrcode_viewfinder_mask=2131165202;
    public static final int action_qrcode_title_bg=2131165204;
}
