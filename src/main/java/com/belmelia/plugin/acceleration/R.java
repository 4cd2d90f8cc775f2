package com.belmelia.plugin.acceleration;

public final class R {

    public static final class layout {
        public static final int action_acceleration_setting_fragment = 2130903040;
    }

    public static final class string {
        public static final int action_acceleration_label = 2131099878;
        public static final int action_acceleration_title = 2131099879;
        public static final int action_acceleration_description = 2131099880;
        public static final int action_acceleration_msg = 2131099882;
        public static final int action_acceleration_msg_starting = 2131099883;
        public static final int action_acceleration_msg_finish = 2131099884;
    }

    public static final class drawable {
        public static final int action_acceleration_icon = 2130837504;
    }
}
