package com.belmelia.plugin.phone;

/**
 * Generated layout id returned by PhoneSettingFragment.getLayoutId.
 */
public final class R$layout {
    public static final int action_phone_setting_fragment=2130903067;
}
