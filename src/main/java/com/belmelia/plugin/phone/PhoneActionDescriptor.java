/*
 * Describes the phone action to the framework: its icon, label, description and the fragment class
 * that edits its setting. One drawable serves as both the active and the inactive icon, and the
 * label is the stored phone number whenever a setting is given.
 */
package com.belmelia.plugin.phone;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class PhoneActionDescriptor extends DefaultActionDescriptor<PhoneAction, PhoneSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_phone_icon;
	}

	@Override
	public String getLabel(PhoneSetting actionSetting) {
		if(actionSetting!=null){
			return actionSetting.getPhoneNumber();
		}else
			return super.getLabel(actionSetting);
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_phone_icon;
	}

	@Override
	public int getLabelId() {
		return R.string.action_phone_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_phone_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return PhoneSettingFragment.class;
	}

}
