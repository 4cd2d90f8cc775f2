package com.belmelia.plugin.location;

/**
 * String ids. LocationAction shows the loading and request_location_error toasts, and the fragment
 * shows err_destination when the destination is empty.
 */
public final class R$string {
  public static final int empty=0x7f060044;
  public static final int action_location_description=0x7f06004a;
  public static final int action_location_err_destination=0x7f060051;
  public static final int action_location_label=0x7f060048;
  public static final int action_location_label_bus=0x7f06004c;
  public static final int action_location_label_car=0x7f06004b;
  public static final int action_location_label_destination=0x7f06004e;
  public static final int action_location_label_walk=0x7f06004d;
  public static final int action_location_title=0x7f060049;
  public static final int action_location_toast_loading=0x7f06004f;
  public static final int action_location_toast_request_location_error=0x7f060050;
}
