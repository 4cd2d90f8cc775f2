package com.landano.android.gionee;

public final class R {
    public static final class dimen {
        /**
         * Size for background in action bar home as up
         */
        public static final int action_bar_home_size=0x7f090020;
        /**
         * Size for icon of action overflow in action bar
         */
        public static final int action_bar_overflow_button_size=0x7f09001f;
        /**
         * Height of action bar
         */
        public static final int action_bar_size=0x7f09001d;
        /**
         * Size for border of indicator in action bar tab
         */
        public static final int action_bar_tab_indicator_border_size=0x7f090025;
        /**
         * Size for indicator in action bar tab
         */
        public static final int action_bar_tab_indicator_size=0x7f090024;
        /**
         * Width of action bar tab
         */
        public static final int action_bar_tab_size=0x7f090021;
        /**
         * Size for text in action bar tab
         */
        public static final int action_bar_tab_text_size=0x7f090026;
        /**
         * Size for text in action bar
         */
        public static final int action_bar_text_size=0x7f09001e;
        /**
         * Width for action bar title padding left
         */
        public static final int action_bar_title_padding_left=0x7f090022;
        /**
         * Width for action bar title padding right
         */
        public static final int action_bar_title_padding_right=0x7f090023;
        /**
         * Size for fake call name
         */
        public static final int action_fakecall_as_name_margintop=0x7f090018;
        public static final int action_fakecall_as_name_textsize=0x7f090019;
        /**
         * Size for fake call number
         */
        public static final int action_fakecall_as_number_margintop=0x7f09001a;
        public static final int action_fakecall_as_number_textsize=0x7f09001b;
        /**
         * Size for fake call timer
         */
        public static final int action_fakecall_as_timer_marginbottom=0x7f090016;
        public static final int action_fakecall_as_timer_margintop=0x7f090015;
        public static final int action_fakecall_as_timer_textsize=0x7f090017;
        /**
         * Height for fake call bottom layout
         */
        public static final int action_fakecall_bottom_layout_height=0x7f09000b;
        /**
         * Margin bottom for fake call bottom layout
         */
        public static final int action_fakecall_bottom_layout_marginbottom=0x7f09000c;
        /**
         * Size for fake call calling info
         */
        public static final int action_fakecall_calling_info_margin=0x7f090010;
        public static final int action_fakecall_calling_info_textsize=0x7f090011;
        /**
         * Size for fake call calling text
         */
        public static final int action_fakecall_calling_marginbottom=0x7f09000e;
        public static final int action_fakecall_calling_margintop=0x7f09000d;
        public static final int action_fakecall_calling_textsize=0x7f09000f;
        public static final int action_fakecall_name_margin=0x7f090012;
        public static final int action_fakecall_name_textsize=0x7f090013;
        /**
         * Size for fake call number
         */
        public static final int action_fakecall_number_margin=0x7f090014;
        public static final int action_fakecall_number_textsize=0x7f09001c;
        /**
         * Width for divider of action menu item
         */
        public static final int action_menu_divider_size=0x7f09002c;
        /**
         * Width for spacing between icon and label of action menu item
         */
        public static final int action_menu_item_icon_label_spacing=0x7f09002f;
        /**
         * Width for padding left of action menu item
         */
        public static final int action_menu_item_padding_left=0x7f09002d;
        /**
         * Size for text of action menu item
         */
        public static final int action_menu_item_text_size=0x7f09002e;
        public static final int activity_about_list_item_icon_margin_left=0x7f090098;
        /**
         * Width for label margin left in about list item
         */
        public static final int activity_about_list_item_label_margin_left=0x7f09009a;
        /**
         * Size for label text size in about list item
         */
        public static final int activity_about_list_item_label_text_size=0x7f09009b;
        /**
         * Width for arrow margin right in about list item
         */
        public static final int activity_about_main_list_item_arrow_margin_right=0x7f090099;
        /**
         * Width for inner margin
         */
        public static final int activity_action_chooser_grid_item_icon_label_spacing=0x7f090045;
        /**
         * Height and width for icon size in action chooser grid item
         */
        public static final int activity_action_chooser_grid_item_icon_size=0x7f090044;
        /**
         * Size for label text size in action chooser grid item
         */
        public static final int activity_action_chooser_grid_item_label_text_size=0x7f090046;
        /**
         * Width for Margin in action chooser
         */
        public static final int activity_action_chooser_grid_item_margin=0x7f090047;
        public static final int activity_action_chooser_indication_bar_size=0x7f090043;
        public static final int activity_action_chooser_indicator_size=0x7f090042;
        /**
         * Width for space between pages in action chooser
         */
        public static final int activity_action_chooser_page_spacing=0x7f090041;
        /**
         * Width for space between buttons in action setting
         */
        public static final int activity_action_setting_button_bar_item_spacing=0x7f090049;
        /**
         * Width for spacing of button bar in action setting
         */
        public static final int activity_action_setting_button_bar_spacing=0x7f090048;
        /**
         * Size for margin right in event
         */
        public static final int activity_event_downloadallbtn_margin_right=0x7f0900b6;
        /**
         * Font size for text view button in event
         */
        public static final int activity_event_textviewbtn_fontzize=0x7f0900b4;
        /**
         * Font size for network text view button in event
         */
        public static final int activity_event_textviewbtn_network_fontzize=0x7f0900b5;
        /**
         * Margin left for button in feedback
         */
        public static final int activity_feedback_button_margin_left=0x7f09007e;
        public static final int activity_feedback_button_send_height=0x7f09007b;
        /**
         * Min height for button in feedback
         */
        public static final int activity_feedback_button_send_min_height=0x7f09007c;
        /**
         * Size for text in button in feedback
         */
        public static final int activity_feedback_button_send_text_size=0x7f09007d;
        public static final int activity_feedback_button_send_width=0x7f09007a;
        /**
         * Width for padding left and padding right of conversation box in feedback
         */
        public static final int activity_feedback_conversation_box_local_padding_left=0x7f090086;
        public static final int activity_feedback_conversation_box_local_padding_right=0x7f090087;
        /**
         * Width for max width of conversations in feedback
         */
        public static final int activity_feedback_conversation_box_max_width=0x7f090084;
        /**
         * Width for padding left and padding right of remote conversation box in feedback
         */
        public static final int activity_feedback_conversation_box_remote_padding_left=0x7f090088;
        public static final int activity_feedback_conversation_box_remote_padding_right=0x7f090089;
        /**
         * Height for padding top and padding bottom of conversation box in feedback
         */
        public static final int activity_feedback_conversation_box_vertical_padding=0x7f090085;
        /**
         * Padding used for time info in conversation
         */
        public static final int activity_feedback_conversation_date_margin=0x7f09008b;
        /**
         * Size for time info text size in conversation
         */
        public static final int activity_feedback_conversation_date_text_size=0x7f09008a;
        /**
         * Default padding for conversation
         */
        public static final int activity_feedback_conversation_padding=0x7f09008c;
        /**
         * Size for text in conversation
         */
        public static final int activity_feedback_conversation_text_size=0x7f090083;
        /**
         * Size for text in reply edit
         */
        public static final int activity_feedback_replay_edit_text_size=0x7f090082;
        /**
         * Padding left and padding right for reply bar in feedback
         */
        public static final int activity_feedback_reply_bar_padding_left=0x7f090080;
        public static final int activity_feedback_reply_bar_padding_right=0x7f090081;
        /**
         * Height for reply bar
         */
        public static final int activity_feedback_reply_bar_size=0x7f090079;
        /**
         * Height for reply edit in feedback
         */
        public static final int activity_feedback_reply_edit_text_height=0x7f09007f;
        /**
         * Height for contact in feedback
         */
        public static final int activity_feedback_user_info_contact_height=0x7f090094;
        /**
         * Padding for drawable in user info
         */
        public static final int activity_feedback_user_info_drawable_padding=0x7f090092;
        /**
         * Margin space for user info
         */
        public static final int activity_feedback_user_info_margin_space=0x7f090093;
        /**
         * Margin top for user info
         */
        public static final int activity_feedback_user_info_margin_top=0x7f090091;
        /**
         * Height for msg in feedback
         */
        public static final int activity_feedback_user_info_msg_height=0x7f090095;
        /**
         * Size for text in edit text of feedback
         */
        public static final int activity_feedback_user_info_msg_size=0x7f09008d;
        /**
         * Size for text in content message of feedback
         */
        public static final int activity_feedback_user_info_msg_title_size=0x7f09008e;
        /**
         * Padding for user info
         */
        public static final int activity_feedback_user_info_padding_left=0x7f09008f;
        public static final int activity_feedback_user_info_padding_right=0x7f090090;
        /**
         * Size for border of action icon in gesture setting list item
         */
        public static final int activity_gesture_list_item_action_icon_border_size=0x7f090052;
        public static final int activity_gesture_list_item_action_icon_size=0x7f090051;
        /**
         * Size for alternative text of action label in gesture setting list item
         */
        public static final int activity_gesture_list_item_action_label_alt_text_size=0x7f090058;
        /**
         * Height for action label
         */
        public static final int activity_gesture_list_item_action_label_height=0x7f090056;
        /**
         * Width for padding (left) of action label
         */
        public static final int activity_gesture_list_item_action_label_spacing_left=0x7f09005a;
        /**
         * Width for padding (right) of action label
         */
        public static final int activity_gesture_list_item_action_label_spacing_right=0x7f09005b;
        /**
         * Size for text of action label in gesture setting list item
         */
        public static final int activity_gesture_list_item_action_label_text_size=0x7f090057;
        /**
         * Size for sub label of action label in gesture setting list item
         */
        public static final int activity_gesture_list_item_action_sub_label_size=0x7f090059;
        /**
         * Width for item padding of delete button in gesture setting list item
         */
        public static final int activity_gesture_list_item_delete_button_icon_text_spacing=0x7f090055;
        /**
         * Size for text of delete button in gesture setting list item
         */
        public static final int activity_gesture_list_item_delete_button_text_size=0x7f090053;
        /**
         * Width for width of delete button in gesture setting list item
         */
        public static final int activity_gesture_list_item_delete_button_width=0x7f090054;
        /**
         * Height for item in gesture setting list
         */
        public static final int activity_gesture_list_item_height=0x7f09004e;
        /**
         * Width for padding sub item of gesture preference in gesture setting page
         */
        public static final int activity_gesture_list_item_padding_left=0x7f09004f;
        public static final int activity_gesture_list_item_padding_right=0x7f090050;
        public static final int activity_gesture_list_reminder_height=0x7f09004a;
        /**
         * Width for paddings about reminder text in gesture setting page
         */
        public static final int activity_gesture_list_reminder_text_padding_left=0x7f09004c;
        public static final int activity_gesture_list_reminder_text_padding_right=0x7f09004d;
        /**
         * Size for text about reminder text in gesture setting page
         */
        public static final int activity_gesture_list_reminder_text_size=0x7f09004b;
        /**
         * Width for content text size of Item in global setting page
         */
        public static final int activity_global_setting_item_content_text_size=0x7f090073;
        /**
         * Height for Item in global setting page
         */
        public static final int activity_global_setting_item_height=0x7f09006f;
        /**
         * Size for label text size of Item in global setting page
         */
        public static final int activity_global_setting_item_label_text_size=0x7f090070;
        /**
         * Width for margin of Item
         */
        public static final int activity_global_setting_item_margin=0x7f090078;
        /**
         * Width for margin bottom of Item in global setting page
         */
        public static final int activity_global_setting_item_margin_bottom=0x7f090075;
        /**
         * Width for margin left of Item in global setting page
         */
        public static final int activity_global_setting_item_margin_left=0x7f090077;
        /**
         * Width for margin top of Item in global setting page
         */
        public static final int activity_global_setting_item_margin_top=0x7f090074;
        /**
         * Width for padding left and padding right of Item in global setting page
         */
        public static final int activity_global_setting_item_padding_left=0x7f090071;
        public static final int activity_global_setting_item_padding_right=0x7f090072;
        /**
         * Width for padding top of Item in global setting page
         */
        public static final int activity_global_setting_item_padding_top=0x7f090076;
        /**
         * Width for Inner padding of icon label in resolve headset page
         */
        public static final int activity_headset_resolve_device_icon_label_spacing=0x7f090097;
        public static final int activity_headset_resolve_device_label_text_size=0x7f090096;
        /**
         * Width and height for action in notification setting
         */
        public static final int activity_notificaiton_setting_action_width_height=0x7f0900af;
        /**
         * Height for header bar in notification setting
         */
        public static final int activity_notification_setting_action_height=0x7f0900ad;
        /**
         * Size for paddings of action bar in notification setting
         */
        public static final int activity_notification_setting_action_padding=0x7f0900b0;
        /**
         * Size for icon of action title item in notification setting
         */
        public static final int activity_notification_setting_action_size=0x7f0900b1;
        /**
         * Size for height of action title item in notification setting
         */
        public static final int activity_notification_setting_action_titem_height=0x7f0900b3;
        /**
         * Size for indicator of app in notification setting
         */
        public static final int activity_notification_setting_indication_bar_size=0x7f0900b2;
        /**
         * Width for margin left of description of notification setting
         */
        public static final int activity_notification_setting_margin_left=0x7f0900a9;
        /**
         * Width for margin right of description of notification setting
         */
        public static final int activity_notification_setting_margin_right=0x7f0900aa;
        /**
         * Height for action bar in notification setting
         */
        public static final int activity_notification_setting_msg_add_action_height=0x7f0900ac;
        /**
         * Height for description of notification setting
         */
        public static final int activity_notification_setting_msg_height=0x7f0900ab;
        /**
         * Size for description text of notification setting
         */
        public static final int activity_notification_setting_msg_size=0x7f0900a8;
        /**
         * Size for padding of action title item in notification setting
         */
        public static final int activity_notification_setting_padding=0x7f0900ae;
        /**
         * Width for item spacing
         */
        public static final int activity_plugin_info_button_bar_item_spacing=0x7f09006c;
        /**
         * Width for button bar spacing
         */
        public static final int activity_plugin_info_button_bar_spacing=0x7f09006b;
        /**
         * Width for paddings about desc text in plugin info page
         */
        public static final int activity_plugin_info_desc_text_padding=0x7f09006a;
        /**
         * Size for desc text in page
         */
        public static final int activity_plugin_info_desc_text_size=0x7f090069;
        /**
         * Height for header height
         */
        public static final int activity_plugin_info_header_height=0x7f090064;
        /**
         * Width for header width
         */
        public static final int activity_plugin_info_header_width=0x7f090063;
        /**
         * Width for margin of plugin icon in plugin info page
         */
        public static final int activity_plugin_info_icon_margin=0x7f090068;
        /**
         * Size for icon size
         */
        public static final int activity_plugin_info_icon_size=0x7f090067;
        /**
         * Width for line height of plugin name in plugin info page
         */
        public static final int activity_plugin_info_name_line_height=0x7f090066;
        /**
         * Size for plugin name text size in plugin info page
         */
        public static final int activity_plugin_info_name_text_size=0x7f090065;
        /**
         * Height for install button height in list Item
         */
        public static final int activity_plugin_list_item_button_height=0x7f09005e;
        /**
         * Size for button text size in list Item
         */
        public static final int activity_plugin_list_item_button_text_size=0x7f09005f;
        /**
         * Width for install button width in list Item
         */
        public static final int activity_plugin_list_item_button_width=0x7f09005d;
        /**
         * Height for list Item
         */
        public static final int activity_plugin_list_item_height=0x7f09005c;
        /**
         * Size for icon size
         */
        public static final int activity_plugin_list_item_icon_size=0x7f090061;
        /**
         * Width for inner padding of icon label in plugin list item
         */
        public static final int activity_plugin_list_item_label_icon_spacing=0x7f090060;
        /**
         * Size for label text size in list Item
         */
        public static final int activity_plugin_list_item_label_text_size=0x7f090062;
        /**
         * Size for text of button in xiaomi
         */
        public static final int activity_xiaomi_button_text_size=0x7f09009e;
        /**
         * Margin for textview in xiaomi
         */
        public static final int activity_xiaomi_one_margin_top=0x7f09009c;
        /**
         * Margin for TextView in Xiaomi
         */
        public static final int activity_xiaomi_two_margin_top=0x7f09009d;
        /**
         * Size for text view in xiaomi
         */
        public static final int activity_xiaomi_text_view_size=0x7f09009f;
        /**
         * Size for content padding in alert dialog
         */
        public static final int alert_dialog_content_padding=0x7f09003f;
        /**
         * Size for content text in alert dialog
         */
        public static final int alert_dialog_content_text_size=0x7f09003e;
        /**
         * Margin bottom for alert dialog
         */
        public static final int alert_dialog_margin_bottom=0x7f09003d;
        /**
         * Margin left for alert dialog
         */
        public static final int alert_dialog_margin_left=0x7f09003a;
        /**
         * Margin right for alert dialog
         */
        public static final int alert_dialog_margin_right=0x7f09003b;
        /**
         * Margin top for alert dialog
         */
        public static final int alert_dialog_margin_top=0x7f09003c;
        public static final int alert_dialog_title_bar_size=0x7f090039;
        /**
         * Spacing between items in button bar
         */
        public static final int button_bar_item_spacing=0x7f09002b;
        /**
         * Margin for button bar
         */
        public static final int button_bar_margin=0x7f09002a;
        public static final int button_height=0x7f090028;
        /**
         * Radius for button
         */
        public static final int button_radius=0x7f090027;
        /**
         * Text size for button
         */
        public static final int button_text_size=0x7f090029;
        public static final int dialog_corner_size=0x7f090030;
        /**
         * Padding and text size for label message in plugin dependency installation dialog
         */
        public static final int dialog_plugin_dependency_installation_label_message_padding=0x7f09006e;
        public static final int dialog_plugin_dependency_installation_label_message_text_size=0x7f09006d;
        /**
         * Size for dialog title bar
         */
        public static final int dialog_title_bar_size=0x7f090031;
        public static final int dialog_title_bar_text_size=0x7f090032;
        /**
         * Margin bottom for divider of dialog title bar
         */
        public static final int dialog_title_bar_divider_margin_bottom=0x7f090035;
        /**
         * Margin for divider of dialog title bar
         */
        public static final int dialog_title_bar_divider_margin_left=0x7f090036;
        public static final int dialog_title_bar_divider_margin_right=0x7f090037;
        public static final int dialog_title_bar_divider_margin_top=0x7f090034;
        public static final int dialog_title_bar_divider_size=0x7f090033;
        /**
         * Padding left for dialog title bar
         */
        public static final int dialog_title_bar_padding_left=0x7f090038;
        /**
         * Height for divider of list view
         */
        public static final int list_view_divider_size=0x7f090040;
        /**
         * Size for Text size 10
         */
        public static final int text_size_10=0x7f090007;
        /**
         * Size for Text size 12
         */
        public static final int text_size_12=0x7f090000;
        /**
         * Size for Text size 13
         */
        public static final int text_size_13=0x7f090001;
        /**
         * Size for Text size 14
         */
        public static final int text_size_14=0x7f090002;
        /**
         * Size for Text size 15
         */
        public static final int text_size_15=0x7f090003;
        /**
         * Size for Text size 16
         */
        public static final int text_size_16=0x7f090004;
        /**
         * Size for Text size 18
         */
        public static final int text_size_18=0x7f090005;
        /**
         * Size for Text size 20
         */
        public static final int text_size_20=0x7f090008;
        /**
         * Size for Text size 24
         */
        public static final int text_size_24=0x7f090006;
        /**
         * Size for tools
         */
        public static final int tool_box_item_width_height=0x7f090009;
        public static final int tool_box_setting_title_height=0x7f09000a;
        public static final int umeng_push_notifacition_height=0x7f0900a0;
        /**
         * Height for umeng push notification large icon
         */
        public static final int umeng_push_notification_large_icon_height=0x7f0900a1;
        /**
         * Size for umeng push notification large icon
         */
        public static final int umeng_push_notification_large_icon_size=0x7f0900a2;
        public static final int umeng_push_notification_small_icon_margin_bottom=0x7f0900a7;
        public static final int umeng_push_notification_small_icon_margin_right=0x7f0900a6;
        /**
         * Size for umeng push notification small icon
         */
        public static final int umeng_push_notification_small_icon_size=0x7f0900a5;
        public static final int umeng_push_notification_text_margin_left=0x7f0900a3;
        /**
         * Margin top for title text in umeng push notification
         */
        public static final int umeng_push_notification_text_title_margin_top=0x7f0900a4;
    }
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
    public static final class id {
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
    /**
     * Every field is a static final int constant, so Java copies its value into each class that reads
     * it. Changing a value here has no effect on classes built against the old value until they are
     * built again.
     */
    public static final class string {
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
    /**
     * Style IDs carry type byte 0x0a, so 0x7f0a0002 is entry 2 of the style table. A string ID with
     * the same entry index is a different resource.
     */
    public static final class anim {
        public static final int zoom_enter = 0x7f040011;
        public static final int zoom_in = 0x7f040012;
        public static final int zoom_out = 0x7f040013;
    }
    public static final class drawable {
        public static final int action_notification_list_item_unchecked = 0x7f020062;
    }
    public static final class layout {
        public static final int activity_action_chooser_page_indicator = 0x7f03002f;
        public static final int activity_notification_setting = 0x7f030040;
        public static final int activity_notification_setting_item = 0x7f030041;
        public static final int activity_headset_resolve = 0x7f03003e;
        public static final int activity_tutorial = 0x7f030046;
        public static final int tutorial_page_1 = 0x7f030050;
        public static final int tutorial_page_2 = 0x7f030051;
        public static final int tutorial_page_3 = 0x7f030052;
        public static final int tutorial_page_4 = 0x7f030053;
        public static final int tutorial_page_indicator = 0x7f030054;
    }
    public static final class style {
        public static final int ActionSrceenLockCheckbox = 0x7f0a0002;
        public static final int Activity_HeadsetResolveActivity = 0x7f0a000b;
        public static final int Activity_PoolableActivity = 0x7f0a000c;
        public static final int Animation_Bottom = 0x7f0a0007;
        public static final int Animation_UmengActivity = 0x7f0a000a;
        /**
         * AppBaseTheme holds entry 0 and AppTheme holds entry 1.
         */
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int Dialog_ActionSetting = 0x7f0a0008;
        public static final int Dialog_Alert = 0x7f0a0006;
        public static final int Dialog_Plugin = 0x7f0a0005;
        public static final int Dialog_Translucent = 0x7f0a0009;
        public static final int TextAppearance_SlidingTabActive = 0x7f0a0004;
        public static final int TextAppearance_SlidingTabNormal = 0x7f0a0003;
    }
}
