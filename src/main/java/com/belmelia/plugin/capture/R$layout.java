package com.belmelia.plugin.capture;

/**
 * Layout ids for the capture notification and the setting fragment.
 */
public final class R$layout {
    public static final int action_capture_notification = 2130903045;

    public static final int action_capture_setting_fragment = 2130903046;

}
