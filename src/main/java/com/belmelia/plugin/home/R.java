package com.belmelia.plugin.home;

public final class R {
    public static final class drawable {

    	/**
    	 * Must equal the id of the packaged drawable. Change both together.
    	 */
    	public static final int action_home_icon 					= 2130837571;
    }
    public static final class layout {

    	/**
    	 * Must equal the id of the packaged layout. Change both together.
    	 */
    	public static final int action_home_setting_fragment 		= 2130903051;
    }
    public static final class string {

    	/**
    	 * Each value must equal the id of its packaged string.
    	 */
    	public static final int action_home_label 					= 2131099828;
    	public static final int action_home_title 					= 2131099829;
    	public static final int action_home_description 			= 2131099830;
    }
}
