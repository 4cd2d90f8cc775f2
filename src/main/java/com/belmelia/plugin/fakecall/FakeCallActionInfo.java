/*
 * Describes the fake-call action to the framework: which icon, label and description resources to
 * show, and that FakeCallSettingFragment edits its setting.
 */
package com.belmelia.plugin.fakecall;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class FakeCallActionInfo extends DefaultActionDescriptor<FakeCallAction, FakeCallSetting> {

	@Override
	public int getActiveIconId() {
		// The same icon is used whether the action is active or inactive.
		return R.drawable.action_fakecall_icon;
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_fakecall_icon;
	}

	@Override
	public int getLabelId() {
		return R.string.action_fakecall_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_fakecall_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return FakeCallSettingFragment.class;
	}

}
