package com.landano.android.gionee;

/**
 * Style IDs carry type byte 0x0a, so 0x7f0a0002 is entry 2 of the style table. A string ID with
 * the same entry index is a different resource.
 */
public final class R$style {
    public static final int ActionSrceenLockCheckbox = 0x7f0a0002;
    public static final int Activity_HeadsetResolveActivity = 0x7f0a000b;
    public static final int Activity_PoolableActivity = 0x7f0a000c;
    public static final int Animation_Bottom = 0x7f0a0007;
    public static final int Animation_UmengActivity = 0x7f0a000a;
    /**
     * AppBaseTheme holds entry 0 and AppTheme holds entry 1.
     */
    public static final int AppBaseTheme = 0x7f0a0000;
    public static final int AppTheme = 0x7f0a0001;
    public static final int Dialog_ActionSetting = 0x7f0a0008;
    public static final int Dialog_Alert = 0x7f0a0006;
    public static final int Dialog_Plugin = 0x7f0a0005;
    public static final int Dialog_Translucent = 0x7f0a0009;
    public static final int TextAppearance_SlidingTabActive = 0x7f0a0004;
    public static final int TextAppearance_SlidingTabNormal = 0x7f0a0003;
}
