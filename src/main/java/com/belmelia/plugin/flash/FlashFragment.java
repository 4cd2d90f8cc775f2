/*
 * Settings fragment for the flash action, giving its layout and title resources.
 */
package com.belmelia.plugin.flash;

import com.dalrivo.framework.action.ActionFragment;

public class FlashFragment extends ActionFragment<FlashSetting>{

	@Override
	public int getLayoutId() {
		return R.layout.fragment_action_flash;
	}

	@Override
	public int getTitleId() {
		return R.string.action_flash_title;
	}

}
