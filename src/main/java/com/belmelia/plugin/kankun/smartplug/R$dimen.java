package com.belmelia.plugin.kankun.smartplug;

public final class R$dimen {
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
