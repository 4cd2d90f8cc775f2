package com.belmelia.plugin.camera;

public final class R {

    public static final class layout {
        public static final int action_camera_setting_fragment = 2130903044;
    }

    public static final class string {
        public static final int action_camera_label = 2131099874;
        public static final int action_camera_title = 2131099875;
        public static final int action_camera_description = 2131099876;
        public static final int action_camera_toast_in_use = 2131099877;
    }

    public static final class drawable {
        public static final int action_camera_icon = 2130837513;
    }
}
