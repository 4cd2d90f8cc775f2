package com.belmelia.plugin.location;

/**
 * Dimension resource ids; the values must match the packaged resource table.
 */
public final class R$dimen {
  public static final int text_size_12=0x7f090000;
  public static final int text_size_13=0x7f090001;
  public static final int text_size_14=0x7f090002;
  public static final int text_size_15=0x7f090003;
  public static final int text_size_16=0x7f090004;
  public static final int text_size_18=0x7f090005;
}
