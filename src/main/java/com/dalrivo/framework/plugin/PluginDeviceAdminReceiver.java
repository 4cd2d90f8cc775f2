package com.dalrivo.framework.plugin;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin receiver that plugins (screen lock) activate and use to lock the screen.
 */
public class PluginDeviceAdminReceiver extends DeviceAdminReceiver {

}
