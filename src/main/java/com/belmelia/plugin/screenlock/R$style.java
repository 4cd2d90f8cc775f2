package com.belmelia.plugin.screenlock;

/**
 * Style id for the checkbox. The value must match the packaged resource table.
 */
public final class R$style {
    public static final int ActionSrceenLockCheckbox = 2131361794;
}
