package com.belmelia.plugin.location;

/**
 * View ids looked up in LocationSettingFragment; action_lcation_car is referenced with exactly
 * this spelling.
 */
public final class R$id {
  public static final int action_lcation_car=0x7f080059;
  public static final int action_location_bus=0x7f08005a;
  public static final int action_location_tab_indicator=0x7f08005c;
  public static final int action_location_tab_transportation=0x7f080058;
  public static final int action_location_walk=0x7f08005b;
  public static final int fragment_action_location_destination=0x7f08005d;
}
