package com.belmelia.plugin.fakecall;

/**
 * Resource ids of the fake call plugin; the values are those of the application's merged R table.
 */
public final class R {
	/**
	 * Free values in the drawable block 0x7f020015-0x7f020042.
	 */
	public static final class drawable {
		public static final int action_fakecall_answer_icon = 0x7f020015;
		public static final int action_fakecall_call_off = 0x7f020016;
		public static final int action_fakecall_decline_icon = 0x7f020017;
		public static final int action_fakecall_icon = 0x7f020018;
		public static final int action_fakecall_notification_icon = 0x7f020019;
		public static final int action_fakecall_tab_bar_left = 0x7f02001a;
		public static final int action_fakecall_tab_bar_right = 0x7f02001b;
		public static final int action_fakecall_tab_left = 0x7f02001c;
		public static final int action_fakecall_tab_left_active = 0x7f02001d;
		public static final int action_fakecall_tab_left_normal = 0x7f02001e;
		public static final int action_fakecall_tab_right = 0x7f02001f;
		public static final int action_fakecall_tab_right_active = 0x7f020020;
		public static final int action_fakecall_tab_right_normal = 0x7f020021;
		public static final int action_fakecall_tab_target = 0x7f020022;
	}
	/**
	 * Same values as the application R.
	 */
	public static final class dimen {
		public static final int action_fakecall_as_name_margintop = 0x7f090018;
		public static final int action_fakecall_as_name_textsize = 0x7f090019;
		public static final int action_fakecall_as_number_margintop = 0x7f09001a;
		public static final int action_fakecall_as_number_textsize = 0x7f09001b;
		public static final int action_fakecall_as_timer_marginbottom = 0x7f090016;
		public static final int action_fakecall_as_timer_margintop = 0x7f090015;
		public static final int action_fakecall_as_timer_textsize = 0x7f090017;
		public static final int action_fakecall_bottom_layout_height = 0x7f09000b;
		public static final int action_fakecall_bottom_layout_marginbottom = 0x7f09000c;
		public static final int action_fakecall_name_margin = 0x7f090012;
		public static final int action_fakecall_name_textsize = 0x7f090013;
		public static final int action_fakecall_number_margin = 0x7f090014;
		public static final int action_fakecall_number_textsize = 0x7f09001c;
	}
	/**
	 * Same values as the application R.
	 */
	public static final class id {
		public static final int fakecall_as_bottom = 2131230768;
		public static final int fakecall_as_call_off = 2131230771;
		public static final int fakecall_as_layout = 2131230762;
		public static final int fakecall_as_linear_info = 2131230763;
		public static final int fakecall_as_name = 2131230766;
		public static final int fakecall_as_number = 2131230767;
		public static final int fakecall_as_timer = 2131230764;
		public static final int fakecall_bottom_layout = 2131230782;
		public static final int fakecall_layout = 2131230776;
		public static final int fakecall_linear_info = 2131230777;
		public static final int fakecall_message = 2131230784;
		public static final int fakecall_name = 2131230780;
		public static final int fakecall_number = 2131230781;
		public static final int fragment_action_fakecall_msg_et = 2131230785;
		public static final int fragment_action_fakecall_number_et = 2131230786;
		public static final int incomingSlidingTabCallWidget = 2131230783;
	}
	/**
	 * Free values in the layout block 0x7f030007-0x7f03000a.
	 */
	public static final class layout {
		public static final int action_fakecall_answer_fragment = 0x7f030007;
		public static final int action_fakecall_content_fragment = 0x7f030008;
		public static final int action_fakecall_notification = 0x7f030009;
		public static final int action_fakecall_setting_fragment = 0x7f03000a;
	}
	/**
	 * Same values as the application R; action_fakecall_call_off has a free value.
	 */
	public static final class string {
		public static final int action_fakecall_answer_content = 0x7f0600c8;
		public static final int action_fakecall_call_off = 0x7f0601f0;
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
		public static final int action_fakecall_phone_number = 0x7f0600bf;
		public static final int action_fakecall_slide_to_answer = 0x7f0600ba;
		public static final int action_fakecall_slide_to_decline = 0x7f0600bb;
		public static final int action_fakecall_title = 0x7f0600b8;
	}
	/**
	 * Same values as the application R.
	 */
	public static final class style {
		public static final int TextAppearance_SlidingTabActive = 0x7f0a0004;
		public static final int TextAppearance_SlidingTabNormal = 0x7f0a0003;
	}
}
