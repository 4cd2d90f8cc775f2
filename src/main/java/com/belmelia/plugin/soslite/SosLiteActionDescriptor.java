/*
 * Supplies the resources for the SOS action: one icon for both the active and inactive states, the
 * label and description strings, and SosLiteFragment as its settings screen.
 */
package com.belmelia.plugin.soslite;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class SosLiteActionDescriptor extends
		DefaultActionDescriptor<SosLiteAction, SosSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_soslite_icon;
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_soslite_icon;
	}

	@Override
	public int getLabelId() {

		return R.string.action_soslite_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_soslite_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {

		return SosLiteFragment.class;
	}

}
