package com.dalrivo.umeng.sdk;

/**
 * These values must match the resource table packaged with the app, so do not renumber them by
 * hand.
 */
public final class R$anim {
        public static final int umeng_fb_slide_in_from_left=2130968589;
        public static final int umeng_fb_slide_in_from_right=2130968590;
        public static final int umeng_fb_slide_out_from_left=2130968591;
        public static final int umeng_fb_slide_out_from_right=2130968592;
    }
