/*
 * Describes the QR code action to the framework: one drawable for both active and inactive icons,
 * its label and description strings, and QRCodeSettingFragment as the editor for its setting. The
 * default label logic is kept.
 */
package com.belmelia.plugin.qrcode;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class QRCodeActionDescriptor extends DefaultActionDescriptor<QRCodeAction, QRCodeSetting> {

	@Override
	public int getActiveIconId() {
		return R.drawable.action_qrcode_icon;
	}

	@Override
	public int getInactiveIconId() {
		return R.drawable.action_qrcode_icon;
	}

	@Override
	public int getLabelId() {
		return R.string.action_qrcode_label;
	}

	@Override
	public int getDescriptionId() {
		return R.string.action_qrcode_description;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return QRCodeSettingFragment.class;
	}

}
