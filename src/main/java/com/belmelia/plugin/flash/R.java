package com.belmelia.plugin.flash;

public final class R {
    /**
     * Resource ids for the flash action's active and inactive icons.
     */
    public static final class drawable {
      public static final int ic_action_flash_active = 2130837678;
      public static final int ic_action_flash_inactive = 2130837679;
    }
    /**
     * Resource id returned by FlashFragment.getLayoutId.
     */
    public static final class layout {
      public static final int fragment_action_flash = 2130903116;
    }
    /**
     * String ids for the flash action's label, title, description, notification text and toasts.
     */
    public static final class string {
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
    /**
     * Style resource ids for the base theme and the app theme.
     */
    public static final class style {
      public static final int AppBaseTheme = 2131361792;
      public static final int AppTheme = 2131361793;
    }
}
