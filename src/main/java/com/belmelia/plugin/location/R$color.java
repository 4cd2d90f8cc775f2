package com.belmelia.plugin.location;

/**
 * Color resource ids; the values must match the packaged resource table.
 */
public final class R$color {
  public static final int action_location_type_text=0x7f070008;
  public static final int action_location_hint_text=0x7f070009;
}
