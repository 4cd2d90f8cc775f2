package com.dalrivo.umeng.sdk;

/**
 * Entries are sorted by name, not by value. For example, umeng_common_notification is 2131231017
 * but umeng_common_notification_controller is 2131231014. The values must match the packaged
 * layouts that declare these ids.
 */
public final class R$id {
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
