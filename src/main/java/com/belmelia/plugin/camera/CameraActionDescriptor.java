package com.belmelia.plugin.camera;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * Gives the framework the camera action's icons, label, description and settings screen.
 */
class CameraActionDescriptor extends DefaultActionDescriptor<CameraAction, CameraSetting> {

    /**
     * The same drawable serves both states, so the icon doesn't change when active.
     */
    @Override
    public int getActiveIconId() {
        return R.drawable.action_camera_icon;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.action_camera_icon;
    }

    @Override
    public int getLabelId() {

        return R.string.action_camera_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_camera_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return CameraSettingFragment.class;
    }

}
