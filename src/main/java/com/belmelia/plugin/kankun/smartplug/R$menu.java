package com.belmelia.plugin.kankun.smartplug;

public final class R$menu {

	/**
	 * Must equal the id of the packaged menu resource.
	 */
	public static final int action_kankun_smartplug = 2131492864;
}
