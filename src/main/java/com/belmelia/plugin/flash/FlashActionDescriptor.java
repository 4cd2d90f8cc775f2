/*
 * Describes the flash action to the framework: its active and inactive icons, label and
 * description strings, and the settings fragment class.
 */
package com.belmelia.plugin.flash;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * 手电
 */
class FlashActionDescriptor extends DefaultActionDescriptor<FlashAction, FlashSetting> {
    public FlashActionDescriptor() {
    }

    @Override
    public int getActiveIconId() {
        return R.drawable.ic_action_flash_active;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.ic_action_flash_inactive;
    }

    @Override
    public int getLabelId() {
        return R.string.action_flash_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_flash_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        // The framework opens this fragment class for the action's settings.
        return FlashFragment.class;
    }
}
