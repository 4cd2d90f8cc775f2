package com.belmelia.plugin.phone;

/**
 * Generated dimension ids; values must match the packaged resources, so leave unedited.
 */
public final class R$dimen {
    public static final int text_size_12=2131296256;
    public static final int text_size_13=2131296257;
    public static final int text_size_14=2131296258;
    public static final int text_size_15=2131296259;
    public static final int text_size_16=2131296260;
    public static final int text_size_18=2131296261;
    public static final int text_size_24=2131296262;
}
