package com.belmelia.plugin.phone;

/**
 * Generated view ids, looked up in PhoneSettingFragment.onCreateView.
 */
public final class R$id {
    public static final int fragment_action_phone_number_et=2131230831;
    public static final int fragment_action_select_phone_number=2131230832;
}
