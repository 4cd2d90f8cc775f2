package com.belmelia.plugin.launcher;

public final class R {
    public static final class anim {
		public static final int action_launcher_rotate = 2130968577;
	}
	public static final class color {
    	public static final int hdivider = 2131165214;
	}
	public static final class dimen {
		public static final int text_size_12 = 2131296256;
		public static final int text_size_13 = 2131296257;
		public static final int text_size_14 = 2131296258;
		public static final int text_size_15 = 2131296259;
		public static final int text_size_16 = 2131296260;
		public static final int text_size_18 = 2131296261;
	}
	public static final class drawable {
		public static final int action_launcher_icon = 2130837588;
		public static final int action_launcher_border_dashed = 2130837587;
		public static final int action_launcher_list_selector = 2130837589;
		public static final int action_launcher_loading = 2130837590;
		public static final int action_launcher_select_inactive = 2130837591;
		public static final int action_launcher_title_bar_icon = 2130837592;
	}
	public static final class id {
	    public static final int fragment_action_launcher_load = 2131230806;
	    
        public static final int action_launcher_chooser_app_item_checked = 2131230803;
        public static final int action_launcher_chooser_app_item_divider = 2131230804;
        public static final int action_launcher_chooser_app_item_icon = 2131230801;
        public static final int action_launcher_chooser_app_item_label = 2131230802;
        public static final int action_launcher_loading = 2131230805;
        public static final int app_chooser_lv_other_app = 2131230807;
	}
	public static final class layout {
	    public static final int action_launcher_list_item = 2130903059;
        public static final int action_launcher_loading = 2130903060;
		public static final int action_launcher_setting_fragment = 2130903061;
	}
	public static final class string {
		public static final int action_launcher_err_no_app_selected = 2131099873;
		public static final int action_launcher_setting_fragment_label_choose_app = 2131099872;
		public static final int action_launcher_label = 2131099869;
	    public static final int action_launcher_description = 2131099871;
	    public static final int action_launcher_title = 2131099870;
	    
		public static final int empty = 2131099716;
	}
}
