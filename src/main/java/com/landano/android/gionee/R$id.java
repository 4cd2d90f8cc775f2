package com.landano.android.gionee;

/**
 * Generated table of view id constants, one per android:id name in the layout and menu resources.
 * Each value follows the platform resource id layout 0xPPTTEEEE: package byte, type byte, then
 * entry index. Every value here lies in 0x7F080000 to 0x7F08014C, so all share package 0x7F and
 * one type byte. Other classes can inline these static final ints at compile time and use them as
 * switch case labels, so a changed value only takes effect in callers that are recompiled. The
 * values must also match the compiled resource table, or findViewById and menu item checks will
 * not match. Declaration order carries no meaning, because the number belongs to the name and not
 * to its position in the file.
 */
public final class R$id {
    /**
     * Worked decoding: 2131230850 is 0x7F080082, that is package 0x7F, type 0x08 and entry 0x0082
     * (130). The field name must match the android:id spelling in the XML exactly, including any
     * unusual spelling, because the constant is found by that name and not by its meaning.
     */
    public static final int View01 = 2131230850;
    public static final int View02 = 2131230859;
    public static final int action_bar_tab_marker = 2131230749;
    public static final int action_bar_tab_title = 2131230748;
    public static final int action_capture_info = 2131230760;
    /**
     * Holds a fragment container, so fragment transactions that target this id need a view with it
     * in the current layout. Otherwise the add or replace fails at runtime.
     */
    public static final int action_fragment_container = 2131230891;
    public static final int action_kankun_dashboard_chooser_switch = 2131230796;
    public static final int action_kankun_dashboard_progressBar = 2131230795;
    public static final int action_kankun_smartplug_menu_refresh = 2131231047;
    public static final int action_launcher_chooser_app_item_checked = 2131230803;
    public static final int action_launcher_chooser_app_item_divider = 2131230804;
    public static final int action_launcher_chooser_app_item_icon = 2131230801;
    public static final int action_launcher_chooser_app_item_label = 2131230802;
    public static final int action_launcher_loading = 2131230805;
    public static final int action_location_tab_indicator = 2131230812;
    public static final int action_location_tab_transportation = 2131230808;
    public static final int action_lcation_car = 2131230809;
    public static final int action_location_bus = 2131230810;
    public static final int action_location_walk = 2131230811;
    public static final int action_notification_layout_click_one = 2131230819;
    public static final int action_notification_layout_plugin_one = 2131230820;
    public static final int action_notification_layout_plugin_text_one = 2131230821;
    public static final int action_notification_layout_click_two = 2131230822;
    public static final int action_notification_layout_plugin_two = 2131230823;
    public static final int action_notification_layout_plugin_text_two = 2131230824;
    public static final int action_notification_layout_click_three = 2131230825;
    public static final int action_notification_layout_plugin_three = 2131230826;
    public static final int action_notification_layout_plugin_text_three = 2131230827;
    public static final int action_notification_layout_click_four = 2131230828;
    public static final int action_notification_layout_plugin_four = 2131230829;
    public static final int action_notification_layout_plugin_text_four = 2131230830;
    public static final int action_qrcode_auto_focus = 2131230722;
    public static final int action_qrcode_decode = 2131230723;
    public static final int action_qrcode_decode_failed = 2131230724;
    public static final int action_qrcode_decode_succeeded = 2131230725;
    public static final int action_qrcode_encode_failed = 2131230726;
    public static final int action_qrcode_encode_succeeded = 2131230727;
    public static final int action_qrcode_launch_product_query = 2131230728;
    public static final int action_qrcode_quit = 2131230729;
    public static final int action_qrcode_restart_preview = 2131230730;
    public static final int action_qrcode_return_scan_result = 2131230731;
    public static final int action_qrcode_search_book_contents_failed = 2131230732;
    public static final int action_qrcode_search_book_contents_succeeded = 2131230733;
    public static final int action_qrcode_btn_back = 2131230835;
    public static final int action_qrcode_btn_more = 2131230836;
    public static final int action_screen_lock_deactive_dialog_button_ok = 2131230841;
    public static final int action_screen_lock_deaction_dialog_label_unshow = 2131230840;
    public static final int action_screen_lock_deactive_dialog_msg = 2131230839;
    public static final int action_screenlock_disable_dialog_button_cancel = 2131230837;
    public static final int action_screenlock_disable_dialog_button_ok = 2131230838;
    public static final int action_smartplug_chooser_switch_item_checked = 2131230793;
    public static final int action_smartplug_list_item_icon = 2131230790;
    public static final int action_smartplug_list_item_mac = 2131230792;
    public static final int action_smartplug_list_item_name = 2131230791;
    public static final int activity_action_bar_home = 2131230899;
    /**
     * Names in one class share one flat namespace. Two layouts that both declare the same id name
     * get the same number, and code cannot tell which layout's view a given value came from.
     */
    public static final int activity_action_setting_btn_negative = 2131230892;
    public static final int activity_action_setting_btn_positive = 2131230893;
    public static final int activity_about_bg = 2131230873;
    public static final int activity_about_diagnose_button_agree = 2131230877;
    public static final int activity_about_diagnose_submit = 2131230878;
    public static final int activity_about_diagnose_web_view = 2131230876;
    public static final int activity_about_list_item_name = 2131230879;
    public static final int activity_about_logo = 2131230874;
    public static final int activity_about_official_account_list_item_icon = 2131230880;
    public static final int activity_about_official_account_list_item_type = 2131230881;
    public static final int activity_about_official_account_list_item_name = 2131230882;
    public static final int activity_about_version = 2131230875;
    public static final int activity_action_chooser_pager = 2131230883;
    public static final int activity_action_chooser_indicator = 2131230884;
    public static final int activity_action_chooser_grid_item = 2131230885;
    public static final int activity_action_chooser_grid_item_icon = 2131230886;
    public static final int activity_action_chooser_grid_item_label = 2131230887;
    public static final int activity_action_chooser_grid_item_marker = 2131230888;
    public static final int activity_action_setting = 2131230889;
    public static final int activity_action_setting_pressed = 2131230890;
    public static final int activity_app_chooser_rl_title = 2131230895;
    public static final int activity_app_chooser_rl_title_backarea = 2131230896;
    public static final int activity_app_choooser_iv_back = 2131230898;
    public static final int activity_app_chooser_back_ll = 2131230897;
    public static final int activity_app_chooser_iv_search = 2131230901;
    public static final int activty_app_chooser_search_back_ll = 2131230903;
    public static final int activity_app_chooser_add_app = 2131230900;
    public static final int activity_app_chooser_rl_title_search = 2131230902;
    public static final int activity_app_chooser_search_back = 2131230904;
    public static final int activity_app_chooser_search_app_name = 2131230905;
    public static final int activity_app_chooser_lv_other_app = 2131230906;
    public static final int activity_app_chooser_lv_no_result = 2131230907;
    public static final int activity_app_chooser_result = 2131230908;
    public static final int activity_app_chooser_rl_progress = 2131230909;
    public static final int activity_chooser_app_item_icon = 2131230910;
    public static final int activity_chooser_app_item_label = 2131230911;
    public static final int activity_chooser_app_item_checked = 2131230912;
    public static final int activity_dialog_content = 2131230913;
    public static final int activity_event_webview = 2131230914;
    /**
     * This name carries no screen prefix, but it is still a global id. Any layout reusing it
     * resolves to this same value.
     */
    public static final int no_network_tv = 2131230915;
    public static final int activity_feedback_conversation_history = 2131230916;
    public static final int activity_feedback_conversation_bar = 2131230917;
    public static final int activity_feedback_reply = 2131230918;
    public static final int activity_feedback_button_send = 2131230919;
    public static final int activity_feedback_conversation_date = 2131230920;
    public static final int activity_feedback_conversation_content_remote = 2131230921;
    public static final int activity_feedback_conversation_content_local = 2131230922;
    public static final int activity_feedback_user_info_contact = 2131230923;
    public static final int activity_feedback_user_info_feed_msg = 2131230924;
    public static final int activity_feedback_user_info_define = 2131230925;
    public static final int activity_gesture_list_items = 2131230926;
    public static final int activity_gesture_list_reminder = 2131230927;
    public static final int activity_gesture_list_item = 2131230928;
    public static final int activity_gesture_list_item_border = 2131230929;
    public static final int activity_gesture_list_item_add = 2131230930;
    public static final int activity_gesture_list_item_icon = 2131230931;
    public static final int activity_gesture_list_item_action_label = 2131230932;
    public static final int activity_gesture_list_item_action_sub_label = 2131230933;
    public static final int activity_gesture_list_item_gesture_inactive_icon = 2131230934;
    public static final int activity_gesture_list_item_gesture_active_icon = 2131230935;
    public static final int activity_gesture_list_item_action_label_alt = 2131230936;
    public static final int activity_gesture_list_item_mask = 2131230937;
    public static final int activity_gesture_list_item_delete_button = 2131230938;
    public static final int activity_global_setting_item_image = 2131230939;
    public static final int activity_global_setting_item_textview = 2131230940;
    public static final int activity_global_setting_item_content_textview = 2131230941;
    public static final int activity_home_setting_item_click = 2131230942;
    public static final int activity_home_setting_item_checked = 2131230943;
    public static final int activity_global_setting_item_start_click = 2131230944;
    public static final int activity_headset_error_button_ok = 2131230945;
    public static final int activity_headset_resolve_title = 2131230946;
    public static final int activity_headset_resolve_earphone = 2131230947;
    public static final int activity_headset_resolve_earphone_icon = 2131230948;
    public static final int activity_headset_resolve_smartkey = 2131230949;
    public static final int activity_home_action_bar = 2131230950;
    public static final int activity_home_cursor = 2131230951;
    public static final int activity_home_pager = 2131230952;
    /**
     * These activity_notification_* ids are distinct numbers from the action_notification_* group
     * above (0x7F080099 onward versus 0x7F08003B onward), even where the suffixes match. Picking
     * the wrong prefix finds no view, or finds a different one.
     */
    public static final int activity_notification_layout_click_one = 2131230953;
    public static final int activity_notification_anim_one = 2131230954;
    public static final int activity_notification_layout_action_one = 2131230955;
    public static final int activity_notification_layout_action_text_one = 2131230956;
    public static final int activity_notification_layout_click_two = 2131230957;
    public static final int activity_notification_anim_two = 2131230958;
    public static final int activity_notification_layout_action_two = 2131230959;
    public static final int activity_notification_layout_action_text_two = 2131230960;
    public static final int activity_notification_layout_click_three = 2131230961;
    public static final int activity_notification_anim_three = 2131230962;
    public static final int activity_notification_layout_action_three = 2131230963;
    public static final int activity_notification_layout_action_text_three = 2131230964;
    public static final int activity_notification_layout_click_four = 2131230965;
    public static final int activity_notification_anim_four = 2131230966;
    public static final int activity_notification_layout_action_four = 2131230967;
    public static final int activity_notification_layout_action_text_four = 2131230968;
    public static final int activity_notification_setting_item_checked = 2131230969;
    public static final int activity_notification_setting_pager = 2131230970;
    public static final int activity_notificaton_setting_indicator = 2131230971;
    public static final int activity_notification_setting_item_label = 2131230972;
    public static final int activity_plugin_info_icon = 2131230973;
    public static final int activity_plugin_info_name = 2131230974;
    public static final int activity_plugin_info_dependency = 2131230975;
    public static final int activity_plugin_info_dependent_name = 2131230976;
    public static final int activity_plugin_info_desc = 2131230977;
    public static final int activity_plugin_info_button_cancel = 2131230978;
    public static final int activity_plugin_info_button_install = 2131230979;
    public static final int activity_plugin_list_item_icon = 2131230980;
    public static final int activity_plugin_list_item_label = 2131230981;
    public static final int activity_plugin_list_item_progress = 2131230982;
    public static final int activity_plugin_list_item_button_install = 2131230983;
    public static final int activity_action_bar = 2131230984;
    public static final int activity_action_bar_home_and_up = 2131230985;
    public static final int activity_action_bar_up = 2131230986;
    public static final int activity_action_bar_title = 2131230987;
    public static final int activity_event_btn_download_all = 2131230988;
    public static final int activity_action_bar_overflow_button = 2131230989;
    public static final int activity_body = 2131230990;
    public static final int activity_tutorial_pager = 2131230991;
    public static final int activity_tutorial_page_indicator = 2131230992;
    public static final int app_welcome_view = 2131230993;
    public static final int smartkey_prompt = 2131230994;
    public static final int smartkey_prompt_content = 2131230995;
    public static final int close_guide = 2131230996;
    public static final int open_power_btn = 2131230997;
    public static final int dialog_plugin_dependency_installation_desc = 2131230998;
    public static final int dialog_plugin_dependency_installation_button_cancel = 2131230999;
    public static final int dialog_plugin_dependency_installation_button_ok = 2131231000;
    public static final int lv_other_app = 2131231001;
    public static final int toast_image = 2131231002;
    public static final int toast_text = 2131231003;
    public static final int tutorial_page_banner_1 = 2131231004;
    public static final int tutorial_page_desc_1 = 2131231005;
    public static final int tutorial_page_banner_2 = 2131231006;
    public static final int tutorial_page_desc_2 = 2131231007;
    public static final int tutorial_page_banner_3 = 2131231008;
    public static final int tutorial_page_desc_3 = 2131231009;
    public static final int tutorial_page_banner_4 = 2131231010;
    public static final int tutorial_page_desc_4 = 2131231011;
    public static final int tutorial_button_try = 2131231012;
    /**
     * The umeng_* ids are referenced from layouts the Umeng SDK inflates, so the SDK code looks
     * them up by these names. Renaming or removing one breaks that lookup even if nothing in this
     * app uses it directly.
     */
    public static final int umeng_common_icon_view = 2131231013;
    public static final int umeng_common_notification_controller = 2131231014;
    public static final int umeng_common_rich_notification_continue = 2131231015;
    public static final int umeng_common_rich_notification_cancel = 2131231016;
    public static final int umeng_common_notification = 2131231017;
    public static final int umeng_common_title = 2131231018;
    public static final int umeng_common_progress_text = 2131231019;
    public static final int umeng_common_progress_bar = 2131231020;
    public static final int umeng_fb_contact_header = 2131231021;
    public static final int umeng_fb_back = 2131231022;
    public static final int umeng_fb_save = 2131231023;
    public static final int umeng_fb_contact_info = 2131231024;
    public static final int umeng_fb_contact_update_at = 2131231025;
    public static final int umeng_fb_conversation_header = 2131231026;
    public static final int umeng_fb_conversation_contact_entry = 2131231027;
    public static final int umeng_fb_conversation_list_wrapper = 2131231028;
    public static final int umeng_fb_reply_list = 2131231029;
    public static final int umeng_fb_reply_content_wrapper = 2131231030;
    public static final int umeng_fb_send = 2131231031;
    public static final int umeng_fb_reply_content = 2131231032;
    public static final int umeng_fb_conversation_umeng_logo = 2131231033;
    public static final int umeng_fb_list_reply_header = 2131231034;
    public static final int umeng_fb_reply_date = 2131231035;
    public static final int umeng_push_notification_large_icon = 2131231036;
    public static final int umeng_push_notification_title = 2131231037;
    public static final int umeng_push_notification_text = 2131231038;
    public static final int umeng_push_notification_small_icon = 2131231039;
    public static final int umeng_update_wifi_indicator = 2131231040;
    public static final int umeng_update_id_close = 2131231041;
    public static final int umeng_update_content = 2131231042;
    public static final int umeng_update_id_check = 2131231043;
    public static final int umeng_update_id_cancel = 2131231044;
    public static final int umeng_update_id_ok = 2131231045;
    public static final int umeng_update_id_ignore = 2131231046;
    public static final int capture_facing_back_id = 2131230759;
    public static final int capture_facing_front_id = 2131230757;
    public static final int captrue_facing_front_iv = 2131230756;
    public static final int capture_facing_back_iv = 2131230758;
    /**
     * Short generic names such as left, right, both and fill are ordinary entries in the same id
     * range (left is 0x7F08000E, right 0x7F08000F). They are not reserved, and any view or
     * attribute value using the name gets this exact number.
     */
    public static final int fullscreen = 2131230737;
    public static final int margin = 2131230736;
    public static final int stroke = 2131230738;
    public static final int right = 2131230735;
    public static final int left = 2131230734;
    public static final int both = 2131230742;
    public static final int disabled = 2131230739;
    public static final int pullFromStart = 2131230740;
    public static final int pullFromEnd = 2131230741;
    public static final int pullUpFromBottom = 2131230745;
    public static final int pullDownFromTop = 2131230744;
    public static final int manualOnly = 2131230743;
    public static final int flip = 2131230747;
    public static final int rotate = 2131230746;
    public static final int fakecall_adpic = 2131230765;
    public static final int fakecall_as_add = 2131230770;
    public static final int fakecall_as_timer = 2131230764;
    public static final int fakecall_as_name = 2131230766;
    public static final int fakecall_as_number = 2131230767;
    public static final int fakecall_as_mu = 2131230769;
    public static final int fakecall_as_bottom = 2131230768;
    public static final int fakecall_as_call_off = 2131230771;
    public static final int fakecall_as_call_panel = 2131230772;
    public static final int fakecall_as_bluetooth = 2131230773;
    public static final int fakecall_as_mute = 2131230774;
    public static final int fakecall_as_handfree = 2131230775;
    public static final int fakecall_calling_info = 2131230779;
    public static final int fakecall_calling = 2131230778;
    public static final int fakecall_number = 2131230781;
    public static final int fakecall_name = 2131230780;
    public static final int capture_choose_focus = 2131230761;
    /**
     * fill and delta hold the two lowest entries, 0x7F080001 and 0x7F080000. Entry 0 still yields
     * a nonzero id because the package and type bytes are set, so 0 never appears as a real id
     * here. That leaves 0 free to mean "no id".
     */
    public static final int fill = 2131230721;
    public static final int delta = 2131230720;
    /**
     * Generic names like test and textView1 are global, too. If several layouts reuse one,
     * findViewById returns whichever matching view it meets first in the hierarchy being searched.
     */
    public static final int test = 2131230867;
    public static final int textView1 = 2131230868;
    public static final int textView2 = 2131230869;
    public static final int q_box_setting_wrapper = 2131230870;
    public static final int quick_access_panel_setting_content = 2131230871;
    public static final int textView3 = 2131230872;
    public static final int preview_view = 2131230833;
    public static final int viewfinder_view = 2131230834;
    public static final int q_panel_row_one = 2131230846;
    public static final int view1 = 2131230854;
    public static final int q_panel_row_two = 2131230855;
    public static final int tool_box_layout = 2131230845;
    /**
     * The four quick access slots each have three ids: wrapper, icon and item. Their entries are
     * not spaced evenly (wrapper_1 is 0x7F08007F, wrapper_2 0x7F080083, wrapper_3 0x7F080088), so
     * no slot's id can be computed from another by adding a fixed step.
     */
    public static final int quick_access_item_1 = 2131230849;
    public static final int quick_access_item_wrapper_1 = 2131230847;
    public static final int quick_access_item_icon_1 = 2131230848;
    public static final int quick_access_item_2 = 2131230853;
    public static final int quick_access_item_wrapper_2 = 2131230851;
    public static final int quick_access_item_icon_2 = 2131230852;
    public static final int quick_access_item_3 = 2131230858;
    public static final int quick_access_item_wrapper_3 = 2131230856;
    public static final int quick_access_item_icon_3 = 2131230857;
    public static final int quick_access_item_4 = 2131230862;
    public static final int quick_access_item_wrapper_4 = 2131230860;
    public static final int quick_access_item_icon_4 = 2131230861;
    public static final int fragment_chooser_app_item_icon = 2131230863;
    public static final int fragment_chooser_app_item_label = 2131230864;
    public static final int fragment_chooser_app_btn_add = 2131230865;
    public static final int activity_chooser_app_item_divider = 2131230866;
    public static final int incomingSlidingTabCallWidget = 2131230783;
    public static final int fakecall_linear_info = 2131230777;
    public static final int fakecall_bottom_layout = 2131230782;
    public static final int app_chooser_lv_other_app = 2131230807;
    public static final int capture_notification_tvLine = 2131230752;
    public static final int capture_notification_iv_share = 2131230753;
    public static final int capture_notification_iv = 2131230751;
    public static final int capture_notification_rly = 2131230750;
    public static final int capture_choice_layout = 2131230754;
    public static final int capture_choice_textview = 2131230755;
    public static final int fragment_smartplug_view_dialog_content = 2131230787;
    public static final int fragment_smartplug_view_dialog_ok = 2131230789;
    public static final int fragment_smartplug_view_dialog_cancle = 2131230788;
    public static final int fragment_smartplug_loading = 2131230794;
    public static final int activity_smartplug_setting_item_icon = 2131230797;
    public static final int activity_smartplug_setting_item_label = 2131230798;
    public static final int activity_smartplug_setting_item_click = 2131230799;
    public static final int activity_smartplug_setting_item_checked = 2131230800;
    public static final int fragment_action_launcher_load = 2131230806;
    public static final int menu_item_icon = 2131230814;
    public static final int menu_item_label = 2131230815;
    public static final int menu_item_mark = 2131230816;
    /**
     * Menu item ids sit in the same id type as views (menu_connect is 0x7F080149). An
     * onOptionsItemSelected switch compares item ids against these constants, so each must stay
     * distinct from every other id in this class.
     */
    public static final int menu_connect = 2131231049;
    public static final int menu_disconnect = 2131231050;
    public static final int menu_refresh = 2131231048;
    public static final int menu_scan = 2131231051;
    /**
     * menu_stop holds the highest entry here, 0x7F08014C (332). New ids are appended past the
     * current maximum by the resource build, not by editing this file.
     */
    public static final int menu_stop = 2131231052;
    public static final int fragment_action_location_destination = 2131230813;
    public static final int main_notification_icon_click = 2131230817;
    public static final int main_notification_icon = 2131230818;
    public static final int fakecall_as_layout = 2131230762;
    public static final int fakecall_as_linear_info = 2131230763;
    public static final int fragment_action_fakecall_number_et = 2131230786;
    public static final int fragment_action_fakecall_msg_et = 2131230785;
    public static final int fakecall_message = 2131230784;
    public static final int fakecall_layout = 2131230776;
    public static final int fragment_action_soslite_number_et = 2131230842;
    public static final int fragment_action_soslite_phone_number_ib = 2131230843;
    public static final int fragment_action_soslite_msg_et = 2131230844;
    public static final int fragment_action_phone_number_et = 2131230831;
    public static final int fragment_action_select_phone_number = 2131230832;
}
