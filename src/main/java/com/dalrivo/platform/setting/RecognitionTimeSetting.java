/*
 * Maps an on/off switch onto the shared recognition time: on stores 800 and off stores 500.
 */
package com.dalrivo.platform.setting;

import android.content.Context;

import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.R;

public class RecognitionTimeSetting extends GlobalSetting {
	
	public RecognitionTimeSetting(Context context) {
		super(context, R.drawable.ic_global_setting_recognition_time, R.string.activity_global_setting_recogntion, 
			R.string.activity_global_setting_recogntion_desc, true);
	}
	
	@Override
	public void setChecked(boolean checked) {
		if (checked)
			AppContext.setRecognitionTime(800L);
		else 
			AppContext.setRecognitionTime(500L);
	}

	@Override
	public boolean isChecked() {
		// Any stored time of 800 or more reads as on, so a value such as 600 reads as off even
		// though neither branch stores it.
		return AppContext.getRecognitionTime() >= 800L;
	}

}
