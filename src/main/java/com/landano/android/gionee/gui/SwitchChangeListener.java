package com.landano.android.gionee.gui;

import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.widget.CheckListener;

/**
 * Writes each switch change straight to the notification bar's on/off setting.
 */
final class SwitchChangeListener implements CheckListener
{
	final NotificationSettingActivity activity;

	SwitchChangeListener(final NotificationSettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void setChecked(final boolean state)
	{
		AppContext.setServiceEnabled(state);
	}
}
