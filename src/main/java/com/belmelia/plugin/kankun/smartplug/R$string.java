package com.belmelia.plugin.kankun.smartplug;

public final class R$string {

	/**
	 * The ids are not in declaration order. Each value must still equal its packaged string id.
	 */
	public static final int empty 										= 2131099716;
	public static final int action_kankun_smartplug_dialog_cancel 		= 2131099748;
	public static final int action_kankun_smartplug_dialog_ok 			= 2131099747;
	public static final int action_kankun_smartplug_dialog_content 		= 2131099746;
	public static final int action_kankun_smartplug_dialog_title 		= 2131099745;
	public static final int action_kankun_smartplug_label 				= 2131099735;
	public static final int action_kankun_smartplug_title 				= 2131099736;
	public static final int action_kankun_smartplug_description 		= 2131099737;
	public static final int action_kankun_smartplug_menu_refresh 		= 2131099738;
	/**
	 * Shown when bindService returns false.
	 */
	public static final int action_kankun_smartplug_toast_bind_service_failed = 2131099739;
	public static final int action_kankun_smartplug_setting_vibration 	= 2131099744;
	public static final int action_kankun_smartplug_chooser_switch 		= 2131099740;
	public static final int action_kankun_smartplug_chooser_switch_on 	= 2131099741;
	public static final int action_kankun_smartplug_chooser_switch_off 	= 2131099742;
	public static final int action_kankun_smartplug_toast_no_plug_found = 2131099743;
	public static final int action_kankun_smartplug_err_mac 			= 2131099749;
	public static final int action_kankun_smartplug_err_name 			= 2131099750;
	public static final int action_kankun_smartplug_toast_version_too_low = 2131099751;
	/**
	 * SmartPlugUpdateDialog parses this string as a Uri and opens it, so it must hold an address a
	 * viewer can handle.
	 */
	public static final int action_kankun_smartplug_dialog_url 			= 2131099753;
	public static final int action_kankun_smartplug_toast_connection_failed = 2131099752;
	public static final int action_kankun_smartplug_version_too_low 	= 2131099754;
	public static final int action_kankun_smartplug_dialog_settting 	= 2131099755;


}
