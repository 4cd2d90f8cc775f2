/*
 * Callback that reports the switch's new on or off state.
 */
package com.belmelia.plugin.kankun.smartplug;

/**
 * 开关操作的监听器
 *
 */
public interface SmartPlugSwitchListener {
    public void onToggle(boolean on);
}
