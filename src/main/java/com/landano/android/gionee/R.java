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
}
