package com.belmelia.plugin.location;

public final class R {
  
    /**
     * Color resource ids; the values must match the packaged resource table.
     */
    public static final class color {
      public static final int action_location_type_text=0x7f070008;
      public static final int action_location_hint_text=0x7f070009;
    }
    /**
     * Dimension resource ids; the values must match the packaged resource table.
     */
    public static final class dimen {
      public static final int text_size_12=0x7f090000;
      public static final int text_size_13=0x7f090001;
      public static final int text_size_14=0x7f090002;
      public static final int text_size_15=0x7f090003;
      public static final int text_size_16=0x7f090004;
      public static final int text_size_18=0x7f090005;
    }
    /**
     * Drawable ids; action_location_icon serves as both the active and the inactive icon.
     */
    public static final class drawable {
      public static final int action_location_icon=0x7f020059;
      public static final int action_location_label_destination=0x7f02005a;
      public static final int action_location_vehicle_bus=0x7f02005b;
      public static final int action_location_vehicle_car=0x7f02005c;
      public static final int action_location_vehicle_walk=0x7f02005d;
    }
    /**
     * View ids looked up in LocationSettingFragment; action_lcation_car is referenced with exactly
     * this spelling.
     */
    public static final class id {
      public static final int action_lcation_car=0x7f080059;
      public static final int action_location_bus=0x7f08005a;
      public static final int action_location_tab_indicator=0x7f08005c;
      public static final int action_location_tab_transportation=0x7f080058;
      public static final int action_location_walk=0x7f08005b;
      public static final int fragment_action_location_destination=0x7f08005d;
    }
    /**
     * The layout id that LocationSettingFragment.getLayoutId returns for the settings screen.
     */
    public static final class layout {
      public static final int action_location_setting_fragment=0x7f030016;
    }
    /**
     * String ids. LocationAction shows the loading and request_location_error toasts, and the fragment
     * shows err_destination when the destination is empty.
     */
    public static final class string {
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
}
