package com.belmelia.plugin.capture.widget;

/**
 * 开关操作的监听器
 *
 */
public interface OnSwitchChangedListener {
    /**
     * Receives the switch's new state: true means on.
     */
    public void onSwitchChanged(boolean isChecked);
}
