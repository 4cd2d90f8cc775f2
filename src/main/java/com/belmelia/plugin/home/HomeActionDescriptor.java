/*
 * Supplies the home action's resources to the framework: one icon for both the active and inactive
 * states, label and description strings, and HomeSettingFragment as the screen that edits its
 * setting.
 */
package com.belmelia.plugin.home;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class HomeActionDescriptor extends DefaultActionDescriptor<HomeAction, HomeSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_home_icon;
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_home_icon;
	}

	@Override
	public int getLabelId() {
		return R.string.action_home_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_home_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return HomeSettingFragment.class;
	}

}
