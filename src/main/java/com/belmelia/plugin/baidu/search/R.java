package com.belmelia.plugin.baidu.search;

public final class R {

    public static final class layout {
        public static final int action_baidu_search_setting_fragment = 2130903041;
    }

    public static final class string {
        public static final int action_baidu_search_label = 2131099717;
        public static final int action_baidu_search_title = 2131099718;
        public static final int action_baidu_search_description = 2131099719;
        public static final int action_baidu_search_toast_not_install = 2131099694;
        public static final int empty = 2131099716;
    }

    public static final class drawable {
        public static final int action_baidu_search_icon = 2130837505;
    }
}
