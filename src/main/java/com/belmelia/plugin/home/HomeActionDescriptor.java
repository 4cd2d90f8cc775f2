package com.belmelia.plugin.home;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * Gives the home action its icon, label, description and settings fragment.
 */
class HomeActionDescriptor extends DefaultActionDescriptor<HomeAction, HomeSetting> {

	@Override
	public int getIconResId() {
		return R.drawable.action_home_icon;
	}

	/**
	 * The same icon is shown whether the action is installed or not.
	 */
	@Override
	public int getInstalledIconResId() {
		return R.drawable.action_home_icon;
	}

	@Override
	public int getLabelResId() {
		return R.string.action_home_label;
	}

	@Override
	public int getDescriptionResId() {
		return R.string.action_home_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragementType() {
		return HomeSettingFragment.class;
	}

}
