package com.belmelia.plugin.phone;

/**
 * Generated drawable ids; values must match the packaged resource table.
 */
public final class R$drawable {
    public static final int action_phone_contact_inactive=2130837603;
    public static final int action_phone_contanct_active=2130837604;
    public static final int action_phone_icon=2130837605;
    public static final int action_phone_number_selector=2130837606;
    public static final int action_phone_title_bar_icon=2130837607;
}
