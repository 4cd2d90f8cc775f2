/*
 * Exposes AppContext's vibration flag as an on/off setting; the switch state is written straight
 * through and read back, so nothing is cached here.
 */
package com.dalrivo.platform.setting;

import android.content.Context;

import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.R;

public class VibrationSetting extends GlobalSetting {

	public VibrationSetting(Context context) {
		super(context, R.drawable.ic_global_setting_vibration, R.string.activity_global_setting_vibration, R.string.activity_global_setting_vibration_desc, true);
	}

	@Override
	public void setChecked(boolean checked) {
		AppContext.setVibrationEnabled(checked);
	}

	@Override
	public boolean isChecked() {
		return AppContext.isVibrationEnabled();
	}

}
