package com.belmelia.plugin.flash;

/**
 * Resource id returned by FlashFragment.getLayoutId.
 */
public final class R$layout {
  public static final int fragment_action_flash = 2130903116;
}
