/*
 * Gives the action framework the capture action's label, description and icons, and names
 * CaptureSettingFragment as the screen that configures it; the active and inactive states use the
 * same drawable.
 */
package com.belmelia.plugin.capture;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class CaptureDescriptor extends DefaultActionDescriptor<CaptureAction, CaptureSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_capture_icon;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return CaptureSettingFragment.class;
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_capture_icon;
	}

	@Override
	public int getLabelId() {
		return R.string.action_capture_label;
	}

    @Override
    public int getDescriptionId() {
        return R.string.action_capture_description;
    }

}
