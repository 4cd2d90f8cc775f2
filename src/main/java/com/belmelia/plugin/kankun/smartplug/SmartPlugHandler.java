/*
 * Runs on the given looper and turns a switch result into feedback: msg.what is the result code
 * and msg.obj the setting, and each handled code shows a toast, with a vibration when the setting
 * asks for one.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.dalrivo.framework.SystemServices;

class SmartPlugHandler extends Handler {

	final SmartPlugAction action;

	SmartPlugHandler(SmartPlugAction action, Looper looper) {
		super(looper);
		this.action = action;
	}

	@Override
	public void handleMessage(Message msg) {
		Context context = action.getContext();
		// 通过消息传递参数
		SmartPlugSetting setting = (SmartPlugSetting) msg.obj;
		// 设置中的震动设置
		boolean vibration = setting.getPlugVibration();

		// Only -1, 0 and 1 are handled; any other code produces no toast and no vibration.
		switch (msg.what) {
			case -1:
				Toast.makeText(
						context,
						context.getString(R.string.action_kankun_smartplug_toast_connection_failed),
						Toast.LENGTH_SHORT).show();
				break;

			case 0:
				if (vibration) {
					// A short 50 ms pulse marks switching off, against 400 ms for switching on.
					SystemServices.getVibrator(context).vibrate(50L);
				}
				StringBuilder switchOff = new StringBuilder()
						.append(action.plugName).append(context.getString(R.string.action_kankun_smartplug_chooser_switch_off));
				Toast.makeText(context, switchOff.toString(),
						Toast.LENGTH_SHORT).show();
				break;

			case 1:
				if (vibration) {
					SystemServices.getVibrator(context).vibrate(400L);
				}
				StringBuilder switchOn = new StringBuilder()
						.append(action.plugName).append(context.getString(R.string.action_kankun_smartplug_chooser_switch_on));
				Toast.makeText(context, switchOn.toString(),
						Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
