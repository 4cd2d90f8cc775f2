package com.belmelia.plugin.acceleration;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * Gives the framework the acceleration action's icons, label, description and settings screen.
 */
class AccelerationActionDescriptor extends DefaultActionDescriptor<AccelerationAction, AccelerationSetting> {

    /**
     * The same drawable serves both states, so the icon doesn't change when active.
     */
    @Override
    public int getActiveIconId() {
        return R.drawable.action_acceleration_icon;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.action_acceleration_icon;
    }

    @Override
    public int getLabelId() {
        return R.string.action_acceleration_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_acceleration_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return AccelerationSettingFragment.class;
    }

}
