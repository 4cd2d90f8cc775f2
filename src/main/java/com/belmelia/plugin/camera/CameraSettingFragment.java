package com.belmelia.plugin.camera;

import com.dalrivo.framework.action.ActionFragment;

/**
 * Settings screen for the camera action, built from this package's layout and title.
 */
public class CameraSettingFragment extends ActionFragment<CameraSetting> {

    @Override
    public int getLayoutId() {
        return R.layout.action_camera_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_camera_title;
    }

}
