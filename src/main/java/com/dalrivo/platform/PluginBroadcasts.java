/*
 * Static helpers that ask this app to install or uninstall a plugin through broadcasts restricted
 * to its own package, or to open an alert screen by starting an activity. Each intent carries the
 * plugin id under "plugin_id", the key PluginDependencyFragment reads.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PluginBroadcasts {

    
    public static void installPlugin(Activity activity, String pluginId) {
        
        Intent intent = new Intent("com.dalrivo.intent.action.INSTALL_PLUGIN");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("plugin_id", pluginId);
        activity.sendBroadcast(intent);
    }
    
    public static void showAlert(Context context, String pluginId) {
        
        Intent intent = new Intent("com.dalrivo.intent.action.ALERT");
        intent.setPackage(context.getPackageName());
        intent.putExtra("plugin_id", pluginId);
        // Class is Serializable, so this puts the PluginDependencyFragment class itself into the
        // intent under "fragment".
        intent.putExtra("fragment", PluginDependencyFragment.class);
        context.startActivity(intent);
    }
    
    public static void uninstallPlugin(Activity activity, String pluginId) {
        
        Intent intent = new Intent("com.dalrivo.intent.action.UNINSTALL_PLUGIN");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("plugin_id", pluginId);
        activity.sendBroadcast(intent);
    }
}
