package com.belmelia.plugin.blelight;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * Gives the framework the light action's icons, label, description and settings screen.
 */
class BleLightActionDescriptor extends DefaultActionDescriptor<BleLightAction, BleLightSetting> {

    /**
     * The same launcher drawable serves both states, so the icon doesn't change when active.
     */
    @Override
    public int getActiveIconId() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getLabelId() {

        return R.string.action_blelight_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_blelight_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return BleLightSettingFragment.class;
    }

}
