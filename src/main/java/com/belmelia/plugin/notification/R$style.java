package com.belmelia.plugin.notification;

/**
 * Application theme style IDs.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
}
