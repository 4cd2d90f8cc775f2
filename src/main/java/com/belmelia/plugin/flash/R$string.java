package com.belmelia.plugin.flash;

/**
 * String ids for the flash action's label, title, description, notification text and toasts.
 */
public final class R$string {
  public static final int action_flash_description = 2131099758;
  public static final int action_flash_label = 2131099756;
  public static final int action_flash_notification_label = 2131099760;
  public static final int action_flash_notification_title = 2131099759;
  public static final int action_flash_title = 2131099757;
  public static final int action_flash_toast_close_flash_error = 2131099763;
  public static final int action_flash_toast_flash_not_support = 2131099761;
  public static final int action_flash_toast_flash_open = 2131099764;
  public static final int action_flash_toast_flash_opened = 2131099766;
  public static final int action_flash_toast_not_support = 2131099765;
  public static final int action_flash_toast_open_flash_error = 2131099762;
  public static final int empty = 2131099716;
}
