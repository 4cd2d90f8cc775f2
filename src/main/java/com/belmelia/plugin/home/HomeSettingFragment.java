/*
 * Settings screen for the home action; it only tells the framework fragment which layout and title
 * resources to use.
 */
package com.belmelia.plugin.home;

import com.dalrivo.framework.action.ActionFragment;

public class HomeSettingFragment extends ActionFragment<HomeSetting> {
	
	@Override
	public int getLayoutId() {
		return R.layout.action_home_setting_fragment;
	}

	@Override
	public int getTitleId() {
		return R.string.action_home_title;
	}
	
}
