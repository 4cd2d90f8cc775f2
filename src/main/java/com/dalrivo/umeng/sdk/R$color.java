package com.dalrivo.umeng.sdk;

/**
 * Entries are sorted by name, not by value: pressed is 2131165184 while normal is 2131165185. The
 * values must match the packaged resources.
 */
public final class R$color {
        public static final int umeng_fb_color_action_bar_home_normal=2131165185;
        public static final int umeng_fb_color_action_bar_home_pressed=2131165184;
        public static final int umeng_fb_color_action_contact_background=2131165186;
        public static final int umeng_fb_color_action_reply_bar_background=2131165187;
        public static final int umeng_fb_color_button_cancle_normal=2131165190;
        public static final int umeng_fb_color_button_cancle_pressed=2131165191;
        public static final int umeng_fb_color_button_normal=2131165189;
        public static final int umeng_fb_color_button_pressed=2131165188;
    }
