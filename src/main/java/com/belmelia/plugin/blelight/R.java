package com.belmelia.plugin.blelight;

public final class R {

    public static final class attr {
        public static final int center_color = 2130771985;
        public static final int center_radius = 2130771984;
        public static final int circle_radius = 2130771983;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837701;
        public static final int piccolor = 2130837719;
        public static final int reading__color_view__button = 2130837720;
        public static final int reading__color_view__button_press = 2130837721;
    }

    public static final class styleable {
        public static final int[] color_picker = {2130771983, 2130771984, 2130771985};
        public static final int color_picker_circle_radius = 0;
        public static final int color_picker_center_radius = 1;
        public static final int color_picker_center_color = 2;
    }

    public static final class menu {
        public static final int gatt_services = 2131492865;
        public static final int main = 2131492866;
    }

    public static final class id {
        public static final int menu_refresh = 2131231048;
        public static final int menu_connect = 2131231049;
        public static final int menu_disconnect = 2131231050;
        public static final int menu_scan = 2131231051;
        public static final int menu_stop = 2131231052;
    }

    public static final class string {
        public static final int app_name = 2131099691;
        public static final int app_version = 2131099692;
        public static final int action_blelight_label = 2131099693;
        public static final int action_baidu_search_toast_not_install = 2131099694;
        public static final int action_blelight_title = 2131099695;
        public static final int action_blelight_description = 2131099696;
        public static final int action_blelight_dialog_done = 2131099697;
        public static final int ble_not_supported = 2131099698;
        public static final int label_data = 2131099699;
        public static final int label_device_address = 2131099700;
        public static final int label_state = 2131099701;
        public static final int no_data = 2131099702;
        public static final int connected = 2131099703;
        public static final int disconnected = 2131099704;
        public static final int title_devices = 2131099705;
        public static final int error_bluetooth_not_supported = 2131099706;
        public static final int unknown_device = 2131099707;
        public static final int unknown_characteristic = 2131099708;
        public static final int unknown_service = 2131099709;
        public static final int menu_connect = 2131099710;
        public static final int menu_disconnect = 2131099711;
        public static final int menu_scan = 2131099712;
        public static final int menu_stop = 2131099713;
        public static final int device_rssi = 2131099714;
        public static final int text_detail = 2131099715;
    }

    public static final class layout {
        public static final int action_blelight_setting_fragment = 2130903043;
    }
}
