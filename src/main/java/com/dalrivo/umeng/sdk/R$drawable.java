package com.dalrivo.umeng.sdk;

/**
 * The 61 entries run contiguously from 2130837743 to 2130837803 in name order. Every value must
 * match the resource table packaged with the app, and changing one number points the lookup at a
 * different image or at none. Several names also appear in other classes with different values.
 * For example, umeng_fb_list_item here is 2130837760 but 2130903129 in R$layout, so always pass
 * the constant from the class that matches the kind of lookup.
 */
public final class R$drawable {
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
