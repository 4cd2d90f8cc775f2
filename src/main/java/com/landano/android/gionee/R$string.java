package com.landano.android.gionee;

/**
 * Every field is a static final int constant, so Java copies its value into each class that reads
 * it. Changing a value here has no effect on classes built against the old value until they are
 * built again.
 */
public final class R$string {
    /**
     * Each value is an Android resource ID of the form 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. For example, 0x7f060025 splits into package 0x7f, type 0x06 and
     * entry 0x0025, which is 37. Every field in this class starts with 0x7f06, so only the low 16
     * bits tell these strings apart.
     */
    public static final int UMAppUpdate = 0x7f060025;
    /**
     * Fields are sorted by name, not by ID. The fourteen UM entries fill indices 0x001d to 0x002a,
     * but in a shuffled order down the list.
     */
    public static final int UMBreak_Network = 0x7f06001d;
    public static final int UMDialog_InstallAPK = 0x7f060029;
    public static final int UMGprsCondition = 0x7f060023;
    public static final int UMIgnore = 0x7f060027;
    public static final int UMNewVersion = 0x7f06001f;
    public static final int UMNotNow = 0x7f060026;
    public static final int UMTargetSize = 0x7f060022;
    public static final int UMToast_IsUpdating = 0x7f060028;
    public static final int UMUpdateCheck = 0x7f06002a;
    public static final int UMUpdateContent = 0x7f060020;
    public static final int UMUpdateNow = 0x7f060024;
    public static final int UMUpdateSize = 0x7f060021;
    public static final int UMUpdateTitle = 0x7f06001e;
    public static final int action_acceleration_description = 0x7f0600e8;
    public static final int action_acceleration_label = 0x7f0600e6;
    public static final int action_acceleration_msg = 0x7f0600ea;
    public static final int action_acceleration_msg_finish = 0x7f0600ec;
    public static final int action_acceleration_msg_starting = 0x7f0600eb;
    public static final int action_acceleration_title = 0x7f0600e7;
    public static final int action_baidu_search_description = 0x7f060047;
    public static final int action_baidu_search_label = 0x7f060045;
    public static final int action_baidu_search_title = 0x7f060046;
    public static final int action_baidu_search_toast_not_install = 0x7f06002e;
    public static final int action_blelight_description = 0x7f060030;
    public static final int action_blelight_dialog_done = 0x7f060031;
    public static final int action_blelight_label = 0x7f06002d;
    public static final int action_blelight_title = 0x7f06002f;
    public static final int action_camera_capture_choice = 0x7f06007a;
    public static final int action_camera_description = 0x7f0600e4;
    public static final int action_camera_label = 0x7f0600e2;
    public static final int action_camera_title = 0x7f0600e3;
    public static final int action_camera_toast_in_use = 0x7f0600e5;
    public static final int action_capture_access_sd_fail = 0x7f0600cf;
    public static final int action_capture_camera_choice = 0x7f0600d8;
    public static final int action_capture_camera_facing_front = 0x7f0600d7;
    public static final int action_capture_camera_info_camera_facing_back = 0x7f0600d6;
    public static final int action_capture_description = 0x7f0600cb;
    public static final int action_capture_empty = 0x7f0600d3;
    public static final int action_capture_label = 0x7f0600c9;
    public static final int action_capture_not_enough_space = 0x7f0600d0;
    public static final int action_capture_notification_deleted = 0x7f0600da;
    public static final int action_capture_notification_share = 0x7f0600dc;
    public static final int action_capture_notification_share_text = 0x7f0600db;
    public static final int action_capture_notification_ticker = 0x7f0600d9;
    public static final int action_capture_preference_camera_focus = 0x7f0600d4;
    public static final int action_capture_preference_camera_focus_desc = 0x7f0600d5;
    public static final int action_capture_preparing_sd = 0x7f0600cd;
    public static final int action_capture_title = 0x7f0600ca;
    public static final int action_capture_toast_no_storage = 0x7f0600ce;
    public static final int action_capture_toast_open_camare_error = 0x7f0600d1;
    public static final int action_capture_toast_save_photo_fail = 0x7f0600d2;
    public static final int action_capturet_description = 0x7f0600cc;
    public static final int action_fakecall_answer_content = 0x7f0600c8;
    public static final int action_fakecall_default_contact_name = 0x7f0600c6;
    public static final int action_fakecall_default_contact_phone = 0x7f0600c7;
    public static final int action_fakecall_description = 0x7f0600b9;
    public static final int action_fakecall_err_msg_content = 0x7f0600c1;
    public static final int action_fakecall_err_msg_maxlen = 0x7f0600c4;
    public static final int action_fakecall_err_msg_phone = 0x7f0600c3;
    public static final int action_fakecall_err_num_maxlen = 0x7f0600c5;
    public static final int action_fakecall_err_phone_number = 0x7f0600c2;
    public static final int action_fakecall_input_contact = 0x7f0600bc;
    public static final int action_fakecall_input_phone_number = 0x7f0600bd;
    public static final int action_fakecall_label = 0x7f0600b7;
    public static final int action_fakecall_msg_contanct = 0x7f0600be;
    public static final int action_fakecall_no_system_camera = 0x7f0600c0;
    public static final int action_fakecall_phone_number = 0x7f0600bf;
    public static final int action_fakecall_slide_to_answer = 0x7f0600ba;
    public static final int action_fakecall_slide_to_decline = 0x7f0600bb;
    public static final int action_fakecall_title = 0x7f0600b8;
    public static final int action_flash_description = 0x7f06006e;
    public static final int action_flash_label = 0x7f06006c;
    public static final int action_flash_notification_label = 0x7f060070;
    public static final int action_flash_notification_title = 0x7f06006f;
    public static final int action_flash_title = 0x7f06006d;
    public static final int action_flash_toast_close_flash_error = 0x7f060073;
    public static final int action_flash_toast_flash_not_support = 0x7f060071;
    public static final int action_flash_toast_flash_open = 0x7f060074;
    public static final int action_flash_toast_flash_opened = 0x7f060076;
    public static final int action_flash_toast_not_support = 0x7f060075;
    public static final int action_flash_toast_open_flash_error = 0x7f060072;
    public static final int action_home_description = 0x7f0600b6;
    public static final int action_home_label = 0x7f0600b4;
    public static final int action_home_title = 0x7f0600b5;
    public static final int action_kankun_smartplug_chooser_switch = 0x7f06005c;
    public static final int action_kankun_smartplug_chooser_switch_off = 0x7f06005e;
    public static final int action_kankun_smartplug_chooser_switch_on = 0x7f06005d;
    public static final int action_kankun_smartplug_description = 0x7f060059;
    public static final int action_kankun_smartplug_dialog_cancel = 0x7f060064;
    public static final int action_kankun_smartplug_dialog_content = 0x7f060062;
    public static final int action_kankun_smartplug_dialog_ok = 0x7f060063;
    public static final int action_kankun_smartplug_dialog_settting = 0x7f06006b;
    public static final int action_kankun_smartplug_dialog_title = 0x7f060061;
    public static final int action_kankun_smartplug_dialog_url = 0x7f060069;
    public static final int action_kankun_smartplug_err_mac = 0x7f060065;
    public static final int action_kankun_smartplug_err_name = 0x7f060066;
    public static final int action_kankun_smartplug_label = 0x7f060057;
    public static final int action_kankun_smartplug_menu_refresh = 0x7f06005a;
    public static final int action_kankun_smartplug_setting_vibration = 0x7f060060;
    public static final int action_kankun_smartplug_title = 0x7f060058;
    public static final int action_kankun_smartplug_toast_bind_service_failed = 0x7f06005b;
    public static final int action_kankun_smartplug_toast_connection_failed = 0x7f060068;
    public static final int action_kankun_smartplug_toast_no_plug_found = 0x7f06005f;
    public static final int action_kankun_smartplug_toast_version_too_low = 0x7f060067;
    public static final int action_kankun_smartplug_version_too_low = 0x7f06006a;
    public static final int action_launcher_description = 0x7f0600df;
    public static final int action_launcher_err_no_app_selected = 0x7f0600e1;
    public static final int action_launcher_label = 0x7f0600dd;
    public static final int action_launcher_setting_fragment_label_choose_app = 0x7f0600e0;
    public static final int action_launcher_title = 0x7f0600de;
    public static final int action_location_description = 0x7f06004a;
    public static final int action_location_err_destination = 0x7f060051;
    public static final int action_location_label = 0x7f060048;
    public static final int action_location_label_bus = 0x7f06004c;
    public static final int action_location_label_car = 0x7f06004b;
    public static final int action_location_label_destination = 0x7f06004e;
    public static final int action_location_label_walk = 0x7f06004d;
    public static final int action_location_title = 0x7f060049;
    public static final int action_location_toast_loading = 0x7f06004f;
    public static final int action_location_toast_request_location_error = 0x7f060050;
    public static final int action_notification_default_title = 0x7f0600f0;
    public static final int action_notification_description = 0x7f0600ef;
    public static final int action_notification_label = 0x7f0600ed;
    public static final int action_notification_setting = 0x7f0600f1;
    public static final int action_notification_title = 0x7f0600ee;
    public static final int action_phone_description = 0x7f060054;
    public static final int action_phone_err_phone_number = 0x7f060056;
    public static final int action_phone_label = 0x7f060052;
    public static final int action_phone_number = 0x7f060055;
    public static final int action_phone_title = 0x7f060053;
    public static final int action_qrcode_camera_error_title = 0x7f060084;
    public static final int action_qrcode_camera_info_camera_facing_back = 0x7f060081;
    public static final int action_qrcode_camera_info_camera_facing_front = 0x7f060080;
    public static final int action_qrcode_cannot_connect_camera = 0x7f060083;
    public static final int action_qrcode_description = 0x7f060079;
    public static final int action_qrcode_dialog_ok = 0x7f060085;
    public static final int action_qrcode_label = 0x7f060077;
    public static final int action_qrcode_open_camare_error = 0x7f06007e;
    public static final int action_qrcode_open_camare_failed = 0x7f06007f;
    public static final int action_qrcode_preference_camera_switch = 0x7f06007b;
    public static final int action_qrcode_preference_camera_switch_desc = 0x7f06007c;
    public static final int action_qrcode_scan_text = 0x7f06007d;
    public static final int action_qrcode_selector_item_screenlock = 0x7f060082;
    public static final int action_qrcode_title = 0x7f060078;
    public static final int action_screen_lock_description = 0x7f0600aa;
    public static final int action_screen_lock_label = 0x7f0600a8;
    public static final int action_screenlock_activated_success = 0x7f0600ae;
    public static final int action_screenlock_deactive_dialog_msg = 0x7f0600af;
    public static final int action_screenlock_dialog_active = 0x7f0600ad;
    public static final int action_screenlock_dialog_cancel = 0x7f0600ac;
    public static final int action_screenlock_disable_dialog_msg = 0x7f0600ab;
    public static final int action_screenlock_enable_dialog_active = 0x7f0600b0;
    public static final int action_screenlock_enable_dialog_msg_1 = 0x7f0600b1;
    public static final int action_screenlock_enable_dialog_msg_2 = 0x7f0600b2;
    public static final int action_screenlock_enable_unshow = 0x7f0600b3;
    public static final int action_screenlock_title = 0x7f0600a9;
    public static final int action_settings = 0x7f0600e9;
    public static final int action_soslite_access_sd_fail = 0x7f060093;
    public static final int action_soslite_description = 0x7f060088;
    public static final int action_soslite_err_msg_content = 0x7f06008e;
    public static final int action_soslite_err_phone_number = 0x7f06008d;
    public static final int action_soslite_label = 0x7f060086;
    public static final int action_soslite_label_sos_address = 0x7f06008a;
    public static final int action_soslite_msg_content = 0x7f06008c;
    public static final int action_soslite_msg_sos_msg = 0x7f060099;
    public static final int action_soslite_msg_sos_msg2 = 0x7f06009a;
    public static final int action_soslite_msg_sos_msg3 = 0x7f06009b;
    public static final int action_soslite_no_sdcard = 0x7f06008f;
    public static final int action_soslite_not_enough_space = 0x7f060094;
    public static final int action_soslite_phone_number = 0x7f06008b;
    public static final int action_soslite_preference_camera_focus = 0x7f060097;
    public static final int action_soslite_preference_camera_focus_desc = 0x7f060098;
    public static final int action_soslite_preparing_sd = 0x7f060091;
    public static final int action_soslite_sdcard_no_memory = 0x7f060090;
    public static final int action_soslite_title = 0x7f060087;
    public static final int action_soslite_toast_no_storage = 0x7f060092;
    public static final int action_soslite_toast_open_camare_error = 0x7f060095;
    public static final int action_soslite_toast_save_photo_fail = 0x7f060096;
    public static final int action_soslite_toast_unknown_network = 0x7f060089;
    public static final int action_toolbox_app_no_exist = 0x7f0600a4;
    public static final int action_toolbox_description = 0x7f06009e;
    public static final int action_toolbox_edit_add_function = 0x7f0600a6;
    public static final int action_toolbox_item_app_delete = 0x7f0600a7;
    public static final int action_toolbox_label = 0x7f06009c;
    public static final int action_toolbox_no_action_msg = 0x7f0600a5;
    public static final int action_toolbox_panel_wifi = 0x7f0600a1;
    public static final int action_toolbox_select_other_app = 0x7f0600a3;
    public static final int action_toolbox_selector_action_title = 0x7f0600a2;
    public static final int action_toolbox_setting_msg_1 = 0x7f06009f;
    public static final int action_toolbox_setting_msg_2 = 0x7f0600a0;
    public static final int action_toolbox_title = 0x7f06009d;
    /**
     * The activity_about entries run from 0x0129 to 0x014e. Because of the name sort, neighbouring
     * lines do not hold neighbouring IDs; for example, 0x0138 is listed just before 0x012c.
     */
    public static final int activity_about_bbs_url = 0x7f060138;
    public static final int activity_about_buy_smartkey = 0x7f06012c;
    public static final int activity_about_buy_url = 0x7f060133;
    public static final int activity_about_close = 0x7f06014b;
    public static final int activity_about_copyright = 0x7f06012f;
    public static final int activity_about_diagnose_agree = 0x7f060148;
    public static final int activity_about_diagnose_dialog_msg = 0x7f06014a;
    public static final int activity_about_diagnose_please_check_network = 0x7f06014c;
    public static final int activity_about_diagnose_submit = 0x7f060149;
    public static final int activity_about_diagnose_submit_sucess = 0x7f06014d;
    public static final int activity_about_diagnose_submitting = 0x7f06014e;
    public static final int activity_about_diagnose_url = 0x7f060139;
    public static final int activity_about_faq = 0x7f06013b;
    public static final int activity_about_faq_url = 0x7f06013a;
    public static final int activity_about_help_center_title = 0x7f06012d;
    public static final int activity_about_official_accounts = 0x7f06012b;
    public static final int activity_about_official_forum = 0x7f060145;
    public static final int activity_about_official_forum_url = 0x7f060146;
    public static final int activity_about_official_web_site = 0x7f060143;
    public static final int activity_about_official_web_site_url = 0x7f060144;
    public static final int activity_about_official_weibo = 0x7f060141;
    public static final int activity_about_official_weibo_id = 0x7f060142;
    public static final int activity_about_official_weixin = 0x7f06013f;
    public static final int activity_about_official_weixin_copied = 0x7f060147;
    public static final int activity_about_official_weixin_id = 0x7f060140;
    public static final int activity_about_problem_diagnosis = 0x7f06013c;
    public static final int activity_about_secret_declare_legal = 0x7f06012e;
    public static final int activity_about_share = 0x7f06013d;
    public static final int activity_about_share_content = 0x7f06013e;
    public static final int activity_about_share_to_friend = 0x7f06012a;
    public static final int activity_about_title = 0x7f060129;
    public static final int activity_app_chooser_add_app = 0x7f060128;
    public static final int activity_app_chooser_feature = 0x7f060168;
    public static final int activity_app_chooser_is_loading = 0x7f060127;
    public static final int activity_app_chooser_search_app_no_result = 0x7f060126;
    public static final int activity_app_chooser_search_edittext_hint = 0x7f060125;
    public static final int activity_app_chooser_switch = 0x7f060167;
    public static final int activity_event_new_event_download_all = 0x7f06015e;
    public static final int activity_event_new_event_pack = 0x7f06015f;
    public static final int activity_event_no_network = 0x7f06015d;
    public static final int activity_event_smartkey_wapapp_url = 0x7f060161;
    public static final int activity_event_title = 0x7f06015c;
    public static final int activity_event_toast_action_downloading = 0x7f060160;
    public static final int activity_fast_buy_url = 0x7f060131;
    public static final int activity_fast_title = 0x7f060130;
    public static final int activity_feedback_auto_reply = 0x7f06011d;
    public static final int activity_feedback_title = 0x7f06011c;
    public static final int activity_feedback_user_info_contact = 0x7f06011f;
    public static final int activity_feedback_user_info_contact_hint = 0x7f060120;
    public static final int activity_feedback_user_info_define = 0x7f060123;
    public static final int activity_feedback_user_info_err = 0x7f060124;
    public static final int activity_feedback_user_info_msg = 0x7f060121;
    public static final int activity_feedback_user_info_msg_hint = 0x7f060122;
    public static final int activity_feedback_user_info_title = 0x7f06011e;
    public static final int activity_gesture_list_add_features = 0x7f060102;
    public static final int activity_gesture_list_item_delete = 0x7f0600fd;
    public static final int activity_gesture_list_item_inactive = 0x7f0600ff;
    public static final int activity_gesture_list_long_press_always_choose_smartkey = 0x7f060100;
    public static final int activity_gesture_list_long_press_conflict_with_others = 0x7f060101;
    public static final int activity_gesture_list_reminder_msg = 0x7f060104;
    public static final int activity_gesture_list_title = 0x7f0600fe;
    public static final int activity_global_setting_device_admin = 0x7f06010e;
    public static final int activity_global_setting_device_admin_desc = 0x7f060111;
    public static final int activity_global_setting_device_screenlock = 0x7f060110;
    public static final int activity_global_setting_device_unscreenlock = 0x7f06010f;
    public static final int activity_global_setting_notification = 0x7f06010a;
    public static final int activity_global_setting_notification_desc = 0x7f06010b;
    public static final int activity_global_setting_recogntion = 0x7f060114;
    public static final int activity_global_setting_recogntion_desc = 0x7f060115;
    public static final int activity_global_setting_title = 0x7f060109;
    public static final int activity_global_setting_unavailable_on_screen_off = 0x7f060112;
    public static final int activity_global_setting_unavailable_on_screen_off_desc = 0x7f060113;
    public static final int activity_global_setting_vibration = 0x7f06010c;
    public static final int activity_global_setting_vibration_desc = 0x7f06010d;
    public static final int activity_headset_error_message = 0x7f06011b;
    public static final int activity_headset_resolve_earphone = 0x7f060119;
    public static final int activity_headset_resolve_smartkey = 0x7f06011a;
    public static final int activity_headset_resolve_title = 0x7f060118;
    /**
     * At 0x7f06016a, this is the highest string ID in the class, entry 362.
     */
    public static final int activity_more_plugin_list_title = 0x7f06016a;
    public static final int activity_notification_setting_add_action = 0x7f060158;
    public static final int activity_notification_setting_add_action_msg = 0x7f06015a;
    public static final int activity_notification_setting_delete_action = 0x7f060159;
    public static final int activity_notification_setting_full_msg = 0x7f06015b;
    public static final int activity_notification_setting_msg = 0x7f060157;
    public static final int activity_notification_setting_title = 0x7f060156;
    public static final int activity_plugin_info_dependencies = 0x7f060116;
    public static final int activity_plugin_list_button_cancel = 0x7f060165;
    public static final int activity_plugin_list_button_install = 0x7f060106;
    public static final int activity_plugin_list_button_installing = 0x7f060107;
    public static final int activity_plugin_list_button_uninstall = 0x7f060108;
    public static final int activity_plugin_list_item_label_downloading_text = 0x7f060166;
    public static final int activity_plugin_list_title = 0x7f060105;
    public static final int activity_smartkey_qrcode_title = 0x7f060169;
    public static final int activity_tutorial_button_try = 0x7f0600fc;
    public static final int activity_user_profile_title = 0x7f060103;
    public static final int activity_xiaomi_tutorial_promt_1 = 0x7f060152;
    public static final int activity_xiaomi_tutorial_promt_2 = 0x7f060153;
    public static final int activity_xiaomi_tutorial_promt_3 = 0x7f060154;
    public static final int activity_xiaomi_tutorial_promt_4 = 0x7f060155;
    /**
     * These four names sort after every activity_ name, so they sit apart from the activity_about
     * entries. Their IDs, 0x0134 to 0x0137, still fall inside that block's range.
     */
    public static final int actvity_about_declare_legal_url = 0x7f060134;
    public static final int actvity_about_official_url = 0x7f060136;
    public static final int actvity_about_official_url2 = 0x7f060137;
    public static final int actvity_about_official_weibo_url = 0x7f060135;
    public static final int actvity_fast_declare_legal_url = 0x7f060132;
    public static final int app_name = 0x7f06002b;
    public static final int app_version = 0x7f06002c;
    public static final int ble_not_supported = 0x7f060032;
    public static final int connected = 0x7f060037;
    public static final int device_rssi = 0x7f060042;
    public static final int dialog_plugin_dependency_installation_desc = 0x7f060117;
    public static final int disconnected = 0x7f060038;
    public static final int empty = 0x7f060044;
    public static final int error_bluetooth_not_supported = 0x7f06003a;
    /**
     * These four names contain a 32-digit hex segment, and any reference must spell the name
     * exactly. The name is the only thing tying a caller to entries 0x00f2 to 0x00f5.
     */
    public static final int gesture_3389dae361af79b04c9c8e7057f60cc6_signature = 0x7f0600f2;
    public static final int gesture_455831477b82574f6bf871193f2f761d_signature = 0x7f0600f5;
    public static final int gesture_514faf5a71b4f0f67374c388f37aa0d7_signature = 0x7f0600f3;
    public static final int gesture_8a7ab20ec0ab3262ce329c7dcb399a4e_signature = 0x7f0600f4;
    public static final int label_data = 0x7f060033;
    public static final int label_device_address = 0x7f060034;
    public static final int label_state = 0x7f060035;
    public static final int menu_connect = 0x7f06003e;
    public static final int menu_disconnect = 0x7f06003f;
    public static final int menu_item_label_about = 0x7f0600f6;
    public static final int menu_item_label_events = 0x7f060162;
    public static final int menu_item_label_events_url = 0x7f060163;
    public static final int menu_item_label_fast = 0x7f060164;
    public static final int menu_item_label_feedback = 0x7f0600f7;
    public static final int menu_item_label_quickjack = 0x7f0600f9;
    public static final int menu_item_label_update = 0x7f0600f8;
    public static final int menu_scan = 0x7f060040;
    public static final int menu_stop = 0x7f060041;
    public static final int no_data = 0x7f060036;
    public static final int notification_text = 0x7f0600fb;
    public static final int notification_title = 0x7f0600fa;
    public static final int text_detail = 0x7f060043;
    public static final int title_devices = 0x7f060039;
    public static final int toast_no_update = 0x7f06014f;
    public static final int toast_no_wifi = 0x7f060150;
    public static final int toast_update_timeout = 0x7f060151;
    /**
     * The umeng_common entries hold the lowest indices in the table, 0x0000 to 0x000e. That is
     * fifteen strings, ahead of every other group here.
     */
    public static final int umeng_common_action_cancel = 0x7f060004;
    public static final int umeng_common_action_continue = 0x7f060003;
    public static final int umeng_common_action_info_exist = 0x7f060000;
    public static final int umeng_common_action_pause = 0x7f060002;
    public static final int umeng_common_download_failed = 0x7f06000a;
    public static final int umeng_common_download_finish = 0x7f06000b;
    public static final int umeng_common_download_notification_prefix = 0x7f060005;
    public static final int umeng_common_icon = 0x7f06000e;
    public static final int umeng_common_info_interrupt = 0x7f060001;
    public static final int umeng_common_network_break_alert = 0x7f060009;
    public static final int umeng_common_patch_finish = 0x7f06000c;
    public static final int umeng_common_pause_notification_prefix = 0x7f060006;
    public static final int umeng_common_silent_download_finish = 0x7f06000d;
    public static final int umeng_common_start_download_notification = 0x7f060007;
    public static final int umeng_common_start_patch_notification = 0x7f060008;
    /**
     * The umeng_fb entries follow straight after the umeng_common block, at 0x000f to 0x001c. The
     * UM entries then continue from 0x001d.
     */
    public static final int umeng_fb_back = 0x7f060011;
    public static final int umeng_fb_contact_info = 0x7f060014;
    public static final int umeng_fb_contact_info_hint = 0x7f06000f;
    public static final int umeng_fb_contact_title = 0x7f060013;
    public static final int umeng_fb_contact_update_at = 0x7f060010;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f06001c;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f06001b;
    public static final int umeng_fb_notification_ticker_text = 0x7f06001a;
    public static final int umeng_fb_powered_by = 0x7f060019;
    public static final int umeng_fb_reply_content_default = 0x7f060017;
    public static final int umeng_fb_reply_content_hint = 0x7f060015;
    public static final int umeng_fb_reply_date_default = 0x7f060018;
    public static final int umeng_fb_send = 0x7f060016;
    public static final int umeng_fb_title = 0x7f060012;
    public static final int unknown_characteristic = 0x7f06003c;
    public static final int unknown_device = 0x7f06003b;
    public static final int unknown_service = 0x7f06003d;
}
