/*
 * Backs an on/off setting with the device administrator state of the plugin's admin receiver, so
 * it reads as on exactly when that receiver is an active admin. Turning it on only opens the
 * system screen that asks the user to grant admin rights, so the state changes only if the user
 * accepts there. Turning it off removes the admin at once and shows a short notice. Each query and
 * change builds its component from the given context and the same receiver class.
 */
package com.dalrivo.platform.setting;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;
import com.dalrivo.platform.R;

public class DeviceAdminSetting extends GlobalSetting {
	
	public DeviceAdminSetting(Context context) {
		super(context, R.drawable.ic_global_setting_device_admin, R.string.activity_global_setting_device_admin,
			R.string.activity_global_setting_device_admin_desc, true);
	}
	
	public void removeAdmin(Context context) {
		DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		dpm.removeActiveAdmin(new ComponentName(context, PluginDeviceAdminReceiver.class));
	}

	/**
	 * newTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an
	 * activity; setChecked passes false.
	 */
	public void addAdmin(Context context, boolean newTask) {
		ComponentName cn = new ComponentName(context, PluginDeviceAdminReceiver.class);

		Intent newIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		if (newTask)
			newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		String intro1 = context.getString(context.getApplicationInfo().labelRes);
		String intro2 = context.getString(R.string.activity_global_setting_device_screenlock);
		newIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, cn);
		// The explanation is the app label followed directly by the second string, with no
		// separator added.
		newIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, intro1 + intro2);

		context.startActivity(newIntent);
	}
	
	@Override
	public void setChecked(boolean checked) {
		Context context = this.getContext();
		// The setting acts only when the requested state differs from the current one, so a
		// repeated call with the same value does nothing.
		if (isAdminActive(context) && !checked) {
			removeAdmin(context);
			Toast.makeText(context, R.string.activity_global_setting_device_unscreenlock, Toast.LENGTH_SHORT).show();
		} else if (!isAdminActive(context) && checked){
			addAdmin(context, false);
		}
	}

	@Override
	public boolean isChecked() {
		return isAdminActive(this.getContext());
	}
	
	public boolean isAdminActive(Context context) {
		DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		return dpm.isAdminActive(new ComponentName(context, PluginDeviceAdminReceiver.class));
	}
}
