package com.belmelia.plugin.kankun.smartplug;

public final class R {
    public static final class anim {
    	/**
    	 * Rotation played by the loading spinner. The value must match the packaged resource id.
    	 */
    	public static final int action_kankun_smartplug_rotate = 2130968576;

    }
    public static final class color {

    	/**
    	 * Each value must equal its packaged color id. A renamed field needs the resource renamed to
    	 * match.
    	 */
    	public static final int action_kankun_smartplug_hdivider 					= 2131165194;
    	public static final int action_kankun_smartplug_primary_color 				= 2131165195;
    	public static final int action_kankun_smartplug_gesture_item_label_color 	= 2131165196;
    	public static final int action_kankun_smartplug_btn_cancle 					= 2131165197;
    	public static final int action_kankun_smartplug_btn_cancle_press 			= 2131165198;
    	public static final int action_kankun_smartplug_btn_ok 						= 2131165199;
    	public static final int action_kankun_smartplug_btn_ok_press 				= 2131165200;
    }
    public static final class dimen {
    	/**
    	 * Each value must equal the id of its packaged dimension resource.
    	 */
    	public static final int text_size_12 = 2131296256;
    	public static final int text_size_13 = 2131296257;
    	public static final int text_size_14 = 2131296258;
    	public static final int text_size_15 = 2131296259;
    	public static final int text_size_16 = 2131296260;
    	public static final int text_size_18 = 2131296261;
    }
    public static final class drawable {

    	/**
    	 * Field order does not matter, but each value must equal the id of its packaged drawable.
    	 */
    	public static final int action_kankun_smartplug_icon_active 				= 2130837576;
    	public static final int action_kankun_smartplug_icon_inactive 				= 2130837577;
    	public static final int action_kankun_smartplug_list_selector 				= 2130837579;
    	public static final int action_kankun_smartplug_select_active 				= 2130837581;
    	public static final int action_kankun_smartplug_select_inactive 			= 2130837582;
    	public static final int action_kankun_smartplug_loading 					= 2130837580;
    	public static final int action_kankun_smartplug_item 						= 2130837578;
    	/**
    	 * switch is the thumb image. switch_on and switch_off are the track backgrounds that
    	 * SmartPlugSwitchView swaps by state.
    	 */
    	public static final int action_kankun_smartplug_setting_switch 				= 2130837583;
    	public static final int action_kankun_smartplug_setting_switch_on 			= 2130837585;
    	public static final int action_kankun_smartplug_setting_switch_off 			= 2130837584;
    	public static final int action_kankun_smartplug_setting_vibration 			= 2130837586;
    	public static final int action_kankun_smartplug_button_ok_selector 			= 2130837575;
    	public static final int action_kankun_smartplug_button_ok 					= 2130837573;
    	public static final int action_kankun_smartplug_button_ok_checked 			= 2130837574;
    	public static final int action_kankun_smartplug_button_cancle_selector 		= 2130837572;
    }
    public static final class id {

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
    public static final class layout {
    	/**
    	 * confirm_config_dialog backs SmartPlugSettingDialog. confirm_installation_dialog backs
    	 * SmartPlugUpdateDialog.
    	 */
    	public static final int action_kankun_smartplug_confirm_config_dialog 			= 2130903052;
    	public static final int action_kankun_smartplug_confirm_installation_dialog 	= 2130903053;
    	public static final int action_kankun_smartplug_confirm_version_dialog 			= 2130903054;
    	public static final int action_kankun_smartplug_list 							= 2130903055;
    	public static final int action_kankun_smartplug_list_item 						= 2130903056;
    	public static final int action_kankun_smartplug_loading						 	= 2130903057;
    	public static final int action_kankun_smartplug_setting_fragment 				= 2130903058;

    }
    public static final class menu {

    	/**
    	 * Must equal the id of the packaged menu resource.
    	 */
    	public static final int action_kankun_smartplug = 2131492864;
    }
    public static final class string {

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
}
