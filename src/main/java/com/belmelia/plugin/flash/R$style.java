package com.belmelia.plugin.flash;

/**
 * Style resource ids for the base theme and the app theme.
 */
public final class R$style {
  public static final int AppBaseTheme = 2131361792;
  public static final int AppTheme = 2131361793;
}
