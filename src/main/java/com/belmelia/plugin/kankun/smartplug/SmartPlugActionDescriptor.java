/*
 * Describes the smart plug action to the framework: its active and inactive icons, label and
 * description strings, and the fragment that configures it.
 */
package com.belmelia.plugin.kankun.smartplug;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class SmartPlugActionDescriptor extends
		DefaultActionDescriptor<SmartPlugAction, SmartPlugSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_kankun_smartplug_icon_active;
	}

	@Override
	public String getLabel(SmartPlugSetting setting) {
		// With no setting the framework's default label is used; otherwise the label is name, a
		// space, then MAC, so name "Desk" and MAC "AA:BB" give "Desk AA:BB".
		if (setting == null) {
			return super.getLabel(setting);
		} else {
			// 插座名 + mac 地址
			StringBuilder sb = new StringBuilder()
					.append(setting.getPlugName()).append(" ")
					.append(setting.getPlugMac());
			return sb.toString();
		}
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_kankun_smartplug_icon_inactive;
	}

	@Override
	public int getLabelId() {
		return R.string.action_kankun_smartplug_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_kankun_smartplug_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return SmartPlugSettingFragment.class;
	}
}
