package com.belmelia.plugin.home;

public final class R$string {

	/**
	 * Each value must equal the id of its packaged string.
	 */
	public static final int action_home_label 					= 2131099828;
	public static final int action_home_title 					= 2131099829;
	public static final int action_home_description 			= 2131099830;
}
