package com.belmelia.plugin.qrcode;

/**
 * Generated drawable ids; back_on and back_off also serve as the flash button images.
 */
public final class R$drawable {
    public static final int action_qrcode_back_btn=2130837608;
    public static final int action_qrcode_back_off=2130837609;
    public static final int action_qrcode_back_on=2130837610;
    public static final int action_qrcode_browse_back=2130837611;
    public static final int action_qrcode_browse_back_on=2130837612;
    public static final int action_qrcode_icon=2130837613;
}
