package com.belmelia.plugin.home;

public final class R$drawable {

	/**
	 * Must equal the id of the packaged drawable. Change both together.
	 */
	public static final int action_home_icon 					= 2130837571;
}
