/*
 * Copies each switch toggle into the fragment's vibration flag, which saveSetting later stores.
 */
package com.belmelia.plugin.kankun.smartplug;

/**
 * 默认是开启的
 *
 */
class VibrationListener implements SmartPlugSwitchListener {

    final SmartPlugSettingFragment fragment;

    VibrationListener(SmartPlugSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean isOn) {
        fragment.vibration = isOn;
    }

}
