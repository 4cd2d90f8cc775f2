package com.belmelia.plugin.kankun.smartplug;

public final class R$color {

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
