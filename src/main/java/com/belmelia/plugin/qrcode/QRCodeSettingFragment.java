/*
 * Setting screen for the QR code action; it supplies only a layout and a title, inheriting all
 * other behavior.
 */
package com.belmelia.plugin.qrcode;

import com.dalrivo.framework.action.ActionFragment;

public class QRCodeSettingFragment extends ActionFragment<QRCodeSetting> {

    @Override
    public int getLayoutId() {
        return R.layout.action_qrcode_setting_fragment;
    }

	@Override
	public int getTitleId() {
		return R.string.action_qrcode_title;
	}

}
