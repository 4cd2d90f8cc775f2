package com.belmelia.plugin.blelight;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

/**
 * Opens an external light app's device scan activity by explicit class name, and toasts when it
 * can't be started.
 */
public class BleLightAction extends BaseAction<BleLightSetting> {
    public BleLightAction(Session session, BleLightSetting setting) {
        super(session, setting);
    }

    public static final ActionDescriptor<BleLightAction, BleLightSetting> DESCRIPTOR = new BleLightActionDescriptor();

    @Override
    public void run() {
        Context context = getContext();

        // startActivity throws ActivityNotFoundException when that app is missing; any exception
        // here shows the reused not-installed toast string.
        try {
            Intent intent = new Intent();
            intent.setClassName("com.AmoRgbLight.bluetooth.le", "com.AmoRgbLight.bluetooth.le.DeviceScanActivity");
            // Needed when starting an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.action_baidu_search_toast_not_install), Toast.LENGTH_SHORT).show();
        }
    }
}
