package com.dalrivo.umeng.sdk;

/**
 * These values must match the packaged layout files. umeng_fb_list_item here is 2130903129, while
 * the same name in R$drawable is 2130837760.
 */
public final class R$layout {
        public static final int umeng_common_download_notification=2130903125;
        public static final int umeng_fb_activity_contact=2130903126;
        public static final int umeng_fb_activity_conversation=2130903127;
        public static final int umeng_fb_list_header=2130903128;
        public static final int umeng_fb_list_item=2130903129;
        public static final int umeng_fb_new_reply_alert_dialog=2130903130;
        public static final int umeng_update_dialog=2130903132;
    }
