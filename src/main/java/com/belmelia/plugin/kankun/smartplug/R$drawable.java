package com.belmelia.plugin.kankun.smartplug;

public final class R$drawable {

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
