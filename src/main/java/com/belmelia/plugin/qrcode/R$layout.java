package com.belmelia.plugin.qrcode;

/**
 * Generated layout ids; action_qrcode_activity_main is the scanner screen.
 */
public final class R$layout {
    public static final int action_qrcode_activity_main=2130903068;
    public static final int action_qrcode_activity_title=2130903069;
    public static final int action_qrcode_setting_fragment=2130903070;
}
