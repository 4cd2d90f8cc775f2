/*
 * Global switch setting for the notification bar. The constructor supplies its icon, title and
 * description resources, and setChecked and isChecked write and read AppContext's static flag
 * directly.
 */
package com.dalrivo.platform.setting;

import android.content.Context;

import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.R;

/**
 * The value is kept in AppContext and this object keeps no copy, so several instances always
 * report the same state.
 */
public class NotificationBarSetting extends GlobalSetting {

	public NotificationBarSetting(Context context) {
		super(context, R.drawable.ic_global_setting_notification,
			R.string.activity_global_setting_notification, R.string.activity_global_setting_notification_desc, false);
	}

	@Override
	public void setChecked(boolean checked) {
		// isChecked() reads the same flag, so it reflects this call at once.
		AppContext.setNotificationEnabled(checked);
	}

	@Override
	public boolean isChecked() {
		return AppContext.isNotificationEnabled();
	}

}
