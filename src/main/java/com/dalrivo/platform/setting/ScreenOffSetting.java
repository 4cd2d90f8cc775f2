/*
 * Exposes AppContext's unavailable-on-screen-off flag as an on/off setting, writing the switch
 * state straight through and reading it back, with no state kept in this object.
 */
package com.dalrivo.platform.setting;

import android.content.Context;

import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.R;

public class ScreenOffSetting extends GlobalSetting {

	public ScreenOffSetting(Context context) {
		super(context, R.drawable.ic_global_setting_unavailable_on_screen_off,
				R.string.activity_global_setting_unavailable_on_screen_off, 
				R.string.activity_global_setting_unavailable_on_screen_off_desc, true);
	}

	@Override
	public void setChecked(boolean checked) {
		AppContext.setUnavailableOnScreenOff(checked);
	}

	@Override
	public boolean isChecked() {
		return AppContext.isUnavailableOnScreenOff();
	}

}
