package com.belmelia.plugin.soslite;

public final class R {

    public static final class dimen {
        public static final int text_size_10 = 2131296263;
        public static final int text_size_12 = 2131296256;
        public static final int text_size_13 = 2131296257;
        public static final int text_size_14 = 2131296258;
        public static final int text_size_15 = 2131296259;
        public static final int text_size_16 = 2131296260;
        public static final int text_size_18 = 2131296261;
        public static final int text_size_20 = 2131296264;
        public static final int text_size_24 = 2131296262;
    }

    public static final class layout {
        public static final int action_soslite_fragment = 2130903074;
    }

    public static final class drawable {
        public static final int action_soslite_contact_inactive = 2130837622;
        public static final int action_soslite_contanct_active = 2130837623;
        public static final int action_soslite_icon = 2130837624;
        public static final int action_soslite_message = 2130837625;
        public static final int action_soslite_phone = 2130837626;
        public static final int action_soslite_phone_contact_selector = 2130837627;
    }

    public static final class string {
        public static final int action_soslite_description = 2131099784;
        public static final int action_soslite_err_msg_content = 2131099790;
        public static final int action_soslite_err_phone_number = 2131099789;
        public static final int action_soslite_label = 2131099782;
        public static final int action_soslite_msg_sos_msg = 2131099801;
        public static final int action_soslite_msg_sos_msg2 = 2131099802;
        public static final int action_soslite_msg_sos_msg3 = 2131099803;
        public static final int action_soslite_no_sdcard = 2131099791;
        public static final int action_soslite_title = 2131099783;
        public static final int action_soslite_toast_open_camare_error = 2131099797;
        public static final int action_soslite_label_sos_address = 2131099786;
        public static final int action_soslite_msg_content = 2131099788;
        public static final int action_soslite_phone_number = 2131099787;
        public static final int action_soslite_toast_unknown_network = 2131099785;
        public static final int action_soslite_not_enough_space = 2131099796;
        public static final int action_soslite_sdcard_no_memory = 2131099792;
        public static final int action_soslite_preparing_sd = 2131099793;
        public static final int action_soslite_toast_no_storage = 2131099794;
        public static final int action_soslite_access_sd_fail = 2131099795;
        public static final int action_soslite_toast_save_photo_fail = 2131099798;
        public static final int action_soslite_preference_camera_focus = 2131099799;
        public static final int action_soslite_preference_camera_focus_desc = 2131099800;
        public static final int empty = 2131099716;
        public static final int action_soslite_upload_url = 2131100064;
    }

    public static final class id {
        public static final int fragment_action_soslite_msg_et = 2131230844;
        public static final int fragment_action_soslite_number_et = 2131230842;
        public static final int fragment_action_soslite_phone_number_ib = 2131230843;
    }
}
