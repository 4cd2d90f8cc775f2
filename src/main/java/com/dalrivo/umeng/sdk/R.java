package com.dalrivo.umeng.sdk;

public final class R {
    /**
     * These values must match the resource table packaged with the app, so do not renumber them by
     * hand.
     */
    public static final class anim {
            public static final int umeng_fb_slide_in_from_left=2130968589;
            public static final int umeng_fb_slide_in_from_right=2130968590;
            public static final int umeng_fb_slide_out_from_left=2130968591;
            public static final int umeng_fb_slide_out_from_right=2130968592;
        }
    /**
     * Entries are sorted by name, not by value: pressed is 2131165184 while normal is 2131165185. The
     * values must match the packaged resources.
     */
    public static final class color {
            public static final int umeng_fb_color_action_bar_home_normal=2131165185;
            public static final int umeng_fb_color_action_bar_home_pressed=2131165184;
            public static final int umeng_fb_color_action_contact_background=2131165186;
            public static final int umeng_fb_color_action_reply_bar_background=2131165187;
            public static final int umeng_fb_color_button_cancle_normal=2131165190;
            public static final int umeng_fb_color_button_cancle_pressed=2131165191;
            public static final int umeng_fb_color_button_normal=2131165189;
            public static final int umeng_fb_color_button_pressed=2131165188;
        }
    /**
     * The 61 entries run contiguously from 2130837743 to 2130837803 in name order. Every value must
     * match the resource table packaged with the app, and changing one number points the lookup at a
     * different image or at none. Several names also appear in other classes with different values.
     * For example, umeng_fb_list_item here is 2130837760 but 2130903129 in R$layout, so always pass
     * the constant from the class that matches the kind of lookup.
     */
    public static final class drawable {
            public static final int umeng_common_gradient_green=2130837743;
            public static final int umeng_common_gradient_orange=2130837744;
            public static final int umeng_common_gradient_red=2130837745;
            public static final int umeng_converstion_textbox_line=2130837746;
            public static final int umeng_fb_action_bar_home_selector=2130837747;
            public static final int umeng_fb_action_bar_up_button=2130837748;
            public static final int umeng_fb_arrow_right=2130837749;
            public static final int umeng_fb_back_normal=2130837750;
            public static final int umeng_fb_back_selected=2130837751;
            /**
             * A selector and the images it switches between (umeng_fb_back_normal,
             * umeng_fb_back_selected) each have their own id, so renaming one leaves the others
             * unchanged.
             */
            public static final int umeng_fb_back_selector=2130837752;
            public static final int umeng_fb_bar_bg=2130837753;
            public static final int umeng_fb_btn_bg_selector=2130837754;
            public static final int umeng_fb_btn_cancle_bg_selector=2130837755;
            public static final int umeng_fb_conversation_bg=2130837756;
            public static final int umeng_fb_gradient_green=2130837757;
            public static final int umeng_fb_gradient_orange=2130837758;
            public static final int umeng_fb_gray_frame=2130837759;
            public static final int umeng_fb_list_item=2130837760;
            public static final int umeng_fb_list_item_pressed=2130837761;
            public static final int umeng_fb_list_item_selector=2130837762;
            public static final int umeng_fb_logo=2130837763;
            public static final int umeng_fb_point_new=2130837764;
            public static final int umeng_fb_point_normal=2130837765;
            public static final int umeng_fb_reply_left_bg=2130837766;
            public static final int umeng_fb_reply_right_bg=2130837767;
            public static final int umeng_fb_see_list_normal=2130837768;
            public static final int umeng_fb_see_list_pressed=2130837769;
            public static final int umeng_fb_see_list_selector=2130837770;
            public static final int umeng_fb_statusbar_icon=2130837771;
            public static final int umeng_fb_submit_selector=2130837772;
            public static final int umeng_fb_tick_normal=2130837773;
            public static final int umeng_fb_tick_selected=2130837774;
            public static final int umeng_fb_tick_selector=2130837775;
            public static final int umeng_fb_top_banner=2130837776;
            public static final int umeng_fb_user_bubble=2130837777;
            public static final int umeng_fb_write_normal=2130837778;
            public static final int umeng_fb_write_pressed=2130837779;
            public static final int umeng_fb_write_selector=2130837780;
            public static final int umeng_push_notification_default_large_icon=2130837781;
            public static final int umeng_push_notification_default_small_icon=2130837782;
            public static final int umeng_update_btn_check_off_focused_holo_light=2130837783;
            public static final int umeng_update_btn_check_off_holo_light=2130837784;
            public static final int umeng_update_btn_check_off_pressed_holo_light=2130837785;
            public static final int umeng_update_btn_check_on_focused_holo_light=2130837786;
            public static final int umeng_update_btn_check_on_holo_light=2130837787;
            public static final int umeng_update_btn_check_on_pressed_holo_light=2130837788;
            public static final int umeng_update_button_cancel_bg_focused=2130837789;
            public static final int umeng_update_button_cancel_bg_normal=2130837790;
            public static final int umeng_update_button_cancel_bg_selector=2130837791;
            public static final int umeng_update_button_cancel_bg_tap=2130837792;
            public static final int umeng_update_button_check_selector=2130837793;
            public static final int umeng_update_button_close_bg_selector=2130837794;
            public static final int umeng_update_button_ok_bg_focused=2130837795;
            public static final int umeng_update_button_ok_bg_normal=2130837796;
            public static final int umeng_update_button_ok_bg_selector=2130837797;
            public static final int umeng_update_button_ok_bg_tap=2130837798;
            public static final int umeng_update_close_bg_normal=2130837799;
            public static final int umeng_update_close_bg_tap=2130837800;
            public static final int umeng_update_dialog_bg=2130837801;
            public static final int umeng_update_title_bg=2130837802;
            public static final int umeng_update_wifi_disable=2130837803;
        }
    /**
     * Entries are sorted by name, not by value. For example, umeng_common_notification is 2131231017
     * but umeng_common_notification_controller is 2131231014. The values must match the packaged
     * layouts that declare these ids.
     */
    public static final class id {
            public static final int umeng_common_icon_view=2131231013;
            public static final int umeng_common_notification=2131231017;
            public static final int umeng_common_notification_controller=2131231014;
            public static final int umeng_common_progress_bar=2131231020;
            public static final int umeng_common_progress_text=2131231019;
            public static final int umeng_common_rich_notification_cancel=2131231016;
            public static final int umeng_common_rich_notification_continue=2131231015;
            public static final int umeng_common_title=2131231018;
            /**
             * The same name in R$string is 2131099665, so only this constant works for view lookups.
             */
            public static final int umeng_fb_back=2131231022;
            public static final int umeng_fb_contact_header=2131231021;
            public static final int umeng_fb_contact_info=2131231024;
            public static final int umeng_fb_contact_update_at=2131231025;
            public static final int umeng_fb_conversation_contact_entry=2131231027;
            public static final int umeng_fb_conversation_header=2131231026;
            public static final int umeng_fb_conversation_list_wrapper=2131231028;
            public static final int umeng_fb_conversation_umeng_logo=2131231033;
            public static final int umeng_fb_list_reply_header=2131231034;
            public static final int umeng_fb_reply_content=2131231032;
            public static final int umeng_fb_reply_content_wrapper=2131231030;
            public static final int umeng_fb_reply_date=2131231035;
            public static final int umeng_fb_reply_list=2131231029;
            public static final int umeng_fb_save=2131231023;
            public static final int umeng_fb_send=2131231031;
            public static final int umeng_update_content=2131231042;
            public static final int umeng_update_id_cancel=2131231044;
            public static final int umeng_update_id_check=2131231043;
            public static final int umeng_update_id_close=2131231041;
            public static final int umeng_update_id_ignore=2131231046;
            public static final int umeng_update_id_ok=2131231045;
            public static final int umeng_update_wifi_indicator=2131231040;
        }
    /**
     * These values must match the packaged layout files. umeng_fb_list_item here is 2130903129, while
     * the same name in R$drawable is 2130837760.
     */
    public static final class layout {
            public static final int umeng_common_download_notification=2130903125;
            public static final int umeng_fb_activity_contact=2130903126;
            public static final int umeng_fb_activity_conversation=2130903127;
            public static final int umeng_fb_list_header=2130903128;
            public static final int umeng_fb_list_item=2130903129;
            public static final int umeng_fb_new_reply_alert_dialog=2130903130;
            public static final int umeng_update_dialog=2130903132;
        }
    /**
     * The 43 entries cover 2131099648 to 2131099690 without a gap. They are sorted by name, with the
     * UM-prefixed names first, so the order does not follow the values: UMAppUpdate is 2131099685
     * while UMBreak_Network is 2131099677. Every value must match the packaged string table, and
     * changing one number shows a different text or none.
     */
    public static final class string {
            public static final int UMAppUpdate=2131099685;
            public static final int UMBreak_Network=2131099677;
            public static final int UMDialog_InstallAPK=2131099689;
            public static final int UMGprsCondition=2131099683;
            public static final int UMIgnore=2131099687;
            public static final int UMNewVersion=2131099679;
            public static final int UMNotNow=2131099686;
            public static final int UMTargetSize=2131099682;
            public static final int UMToast_IsUpdating=2131099688;
            public static final int UMUpdateCheck=2131099690;
            public static final int UMUpdateContent=2131099680;
            public static final int UMUpdateNow=2131099684;
            public static final int UMUpdateSize=2131099681;
            public static final int UMUpdateTitle=2131099678;
            public static final int umeng_common_action_cancel=2131099652;
            public static final int umeng_common_action_continue=2131099651;
            public static final int umeng_common_action_info_exist=2131099648;
            public static final int umeng_common_action_pause=2131099650;
            public static final int umeng_common_download_failed=2131099658;
            public static final int umeng_common_download_finish=2131099659;
            public static final int umeng_common_download_notification_prefix=2131099653;
            public static final int umeng_common_icon=2131099662;
            public static final int umeng_common_info_interrupt=2131099649;
            public static final int umeng_common_network_break_alert=2131099657;
            public static final int umeng_common_patch_finish=2131099660;
            public static final int umeng_common_pause_notification_prefix=2131099654;
            public static final int umeng_common_silent_download_finish=2131099661;
            public static final int umeng_common_start_download_notification=2131099655;
            public static final int umeng_common_start_patch_notification=2131099656;
            /**
             * The same name in R$id is 2131231022, so use this constant only for text lookups.
             */
            public static final int umeng_fb_back=2131099665;
            public static final int umeng_fb_contact_info=2131099668;
            public static final int umeng_fb_contact_info_hint=2131099663;
            public static final int umeng_fb_contact_title=2131099667;
            public static final int umeng_fb_contact_update_at=2131099664;
            public static final int umeng_fb_notification_content_formatter_multiple_msg=2131099676;
            public static final int umeng_fb_notification_content_formatter_single_msg=2131099675;
            public static final int umeng_fb_notification_ticker_text=2131099674;
            public static final int umeng_fb_powered_by=2131099673;
            public static final int umeng_fb_reply_content_default=2131099671;
            public static final int umeng_fb_reply_content_hint=2131099669;
            public static final int umeng_fb_reply_date_default=2131099672;
            public static final int umeng_fb_send=2131099670;
            public static final int umeng_fb_title=2131099666;
        }
}
