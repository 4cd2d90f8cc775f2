package com.belmelia.plugin.screenlock;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Registered while the admin request is open. It tells the user that the lock was activated.
 */
public class ScreenLockAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        Toast.makeText(context, R.string.action_screenlock_activated_success, Toast.LENGTH_SHORT).show();
    }
}
