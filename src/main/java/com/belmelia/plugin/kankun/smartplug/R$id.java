package com.belmelia.plugin.kankun.smartplug;

public final class R$id {

	/**
	 * Both confirmation dialogs look up their cancel and ok buttons by these three ids.
	 */
	public static final int fragment_smartplug_view_dialog_content 				= 2131230787;
	public static final int fragment_smartplug_view_dialog_cancle 				= 2131230788;
	public static final int fragment_smartplug_view_dialog_ok 					= 2131230789;
	public static final int action_smartplug_list_item_icon 					= 2131230790;
	public static final int action_smartplug_list_item_name						= 2131230791;
	public static final int action_smartplug_list_item_mac 						= 2131230792;
	public static final int action_smartplug_chooser_switch_item_checked 		= 2131230793;
	/**
	 * The spinner ImageView that SmartPlugLoadingView finds in its inflated layout.
	 */
	public static final int fragment_smartplug_loading 							= 2131230794;
	public static final int action_kankun_dashboard_progressBar 				= 2131230795;
	public static final int action_kankun_dashboard_chooser_switch 				= 2131230796;
	public static final int activity_smartplug_setting_item_icon 				= 2131230797;
	public static final int activity_smartplug_setting_item_label 				= 2131230798;
	public static final int activity_smartplug_setting_item_click 				= 2131230799;
	public static final int activity_smartplug_setting_item_checked 			= 2131230800;
	public static final int action_kankun_smartplug_menu_refresh 				= 2131231047;
}
