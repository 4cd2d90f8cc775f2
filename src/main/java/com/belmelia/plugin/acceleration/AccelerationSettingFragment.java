package com.belmelia.plugin.acceleration;

import com.dalrivo.framework.action.ActionFragment;

/**
 * Settings screen for the acceleration action, built from this package's layout and title.
 */
public class AccelerationSettingFragment extends ActionFragment<AccelerationSetting> {

    @Override
    public int getLayoutId() {
        return R.layout.action_acceleration_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_acceleration_title;
    }

}
