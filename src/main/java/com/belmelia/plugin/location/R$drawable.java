package com.belmelia.plugin.location;

/**
 * Drawable ids; action_location_icon serves as both the active and the inactive icon.
 */
public final class R$drawable {
  public static final int action_location_icon=0x7f020059;
  public static final int action_location_label_destination=0x7f02005a;
  public static final int action_location_vehicle_bus=0x7f02005b;
  public static final int action_location_vehicle_car=0x7f02005c;
  public static final int action_location_vehicle_walk=0x7f02005d;
}
