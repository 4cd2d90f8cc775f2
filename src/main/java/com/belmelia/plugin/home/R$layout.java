package com.belmelia.plugin.home;

public final class R$layout {

	/**
	 * Must equal the id of the packaged layout. Change both together.
	 */
	public static final int action_home_setting_fragment 		= 2130903051;
}
