package com.belmelia.plugin.kankun.smartplug;

public final class R$layout {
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
