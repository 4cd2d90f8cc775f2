/*
 * Marks a plugin record installed and saves it through the repository. Only when the update
 * changed at least one row does it broadcast INSTALL_PLUGIN_COMPLETED within this package and
 * record a "plugin:<name>" marker in the package-named shared preferences. ActionChooserAdapter
 * checks that key to show its marker.
 */
package com.dalrivo.platform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;

class InstallCompletedRunnable implements Runnable {

    
    final PluginInstallationReceiver receiver;
    
    private final ActionRecord plugin;
    
    private final Repository repository;
    
    private final AppContext context;
    
    InstallCompletedRunnable(PluginInstallationReceiver rec, ActionRecord entity, 
            Repository repo, AppContext ac) {
        
        receiver = rec;
        plugin = entity;
        repository = repo;
        context = ac;
    }
    
    @Override
    public void run() {

        // The state is set on the in-memory record first, so it stays changed even when the update
        // below writes no rows.
        plugin.setState(ActionRecord.STATE_INSTALLED);
        int rows = repository.update(plugin);
        
        if (rows > 0) {// Update successful.
            
            // Send broadcast.
            Intent intent = new Intent("com.dalrivo.intent.action.INSTALL_PLUGIN_COMPLETED");
            intent.setPackage(context.getPackageName());
            intent.putExtra("plugin_id", plugin.getName());
            // Carries the plugin name under "plugin_id", the same extra key PluginBroadcasts uses.
            context.sendBroadcast(intent);
            
            // Add the installed marker.
            String packageName = context.getPackageName();
            SharedPreferences preferences = 
                    context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("plugin:" + plugin.getName(), true);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
        }
    }
}
