package com.belmelia.plugin.kankun.smartplug;

public final class R$anim {
	/**
	 * Rotation played by the loading spinner. The value must match the packaged resource id.
	 */
	public static final int action_kankun_smartplug_rotate = 2130968576;

}
