package com.belmelia.plugin.phone;

/**
 * Generated string ids; empty has the same value as the qrcode plugin's R$string.empty.
 */
public final class R$string {
    public static final int action_phone_description=2131099732;
    public static final int action_phone_err_phone_number=2131099734;
    public static final int action_phone_label=2131099730;
    public static final int action_phone_title=2131099731;
    public static final int action_phone_number=2131099733;
    public static final int empty=2131099716;
}
