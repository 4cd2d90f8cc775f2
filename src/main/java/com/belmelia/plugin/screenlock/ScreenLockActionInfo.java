/*
 * Describes the screen-lock action to the framework: its label and description string ids, and
 * ScreenLockSettingFragment as its configuration screen.
 */
package com.belmelia.plugin.screenlock;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class ScreenLockActionInfo extends DefaultActionDescriptor<ScreenLockAction, ScreenLockSetting> {

    @Override
    public int getActiveIconId() {
        return R.drawable.action_screen_lock_icon;
    }

    @Override
    public int getInactiveIconId() {
        // Returns the same drawable as getActiveIconId, so the action looks alike in both states.
        return R.drawable.action_screen_lock_icon;
    }

    @Override
    public int getLabelId() {
        return R.string.action_screen_lock_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_screen_lock_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        return ScreenLockSettingFragment.class;
    }
}
