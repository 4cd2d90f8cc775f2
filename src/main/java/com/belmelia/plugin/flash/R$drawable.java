package com.belmelia.plugin.flash;

/**
 * Resource ids for the flash action's active and inactive icons.
 */
public final class R$drawable {
  public static final int ic_action_flash_active = 2130837678;
  public static final int ic_action_flash_inactive = 2130837679;
}
