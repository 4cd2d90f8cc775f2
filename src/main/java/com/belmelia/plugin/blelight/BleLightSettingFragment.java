package com.belmelia.plugin.blelight;

import com.dalrivo.framework.action.ActionFragment;

/**
 * Settings screen for the light action, built from this package's layout and title.
 */
public class BleLightSettingFragment extends ActionFragment<BleLightSetting> {

    @Override
    public int getLayoutId() {
        return R.layout.action_blelight_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_blelight_title;
    }

}
