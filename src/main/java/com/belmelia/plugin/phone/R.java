package com.belmelia.plugin.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    /**
     * Generated dimension ids; values must match the packaged resources, so leave unedited.
     */
    public static final class dimen {
        public static final int text_size_12=2131296256;
        public static final int text_size_13=2131296257;
        public static final int text_size_14=2131296258;
        public static final int text_size_15=2131296259;
        public static final int text_size_16=2131296260;
        public static final int text_size_18=2131296261;
        public static final int text_size_24=2131296262;
    }
    /**
     * Generated drawable ids; values must match the packaged resource table.
     */
    public static final class drawable {
        public static final int action_phone_contact_inactive=2130837603;
        public static final int action_phone_contanct_active=2130837604;
        public static final int action_phone_icon=2130837605;
        public static final int action_phone_number_selector=2130837606;
        public static final int action_phone_title_bar_icon=2130837607;
    }
    /**
     * Generated view ids, looked up in PhoneSettingFragment.onCreateView.
     */
    public static final class id {
        public static final int fragment_action_phone_number_et=2131230831;
        public static final int fragment_action_select_phone_number=2131230832;
    }
    /**
     * Generated layout id returned by PhoneSettingFragment.getLayoutId.
     */
    public static final class layout {
        public static final int action_phone_setting_fragment=2130903067;
    }
    /**
     * Generated string ids; empty has the same value as the qrcode plugin's R.string.empty.
     */
    public static final class string {
        public static final int action_phone_description=2131099732;
        public static final int action_phone_err_phone_number=2131099734;
        public static final int action_phone_label=2131099730;
        public static final int action_phone_title=2131099731;
        public static final int action_phone_number=2131099733;
        public static final int empty=2131099716;
    }
}
