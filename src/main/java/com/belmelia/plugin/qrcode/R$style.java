package com.belmelia.plugin.qrcode;

/**
 * Generated style ids; values must match the packaged resource table.
 */
public final class R$style {
    public static final int AppBaseTheme=2131361792;
    public static final int AppTheme=2131361793;
}
