package com.belmelia.plugin.location;

/**
 * The layout id that LocationSettingFragment.getLayoutId returns for the settings screen.
 */
public final class R$layout {
  public static final int action_location_setting_fragment=0x7f030016;
}
