/*
 * Marks a plugin record uninstalled and saves it through the repository. Only when the update
 * changed at least one row does it broadcast UNINSTALL_PLUGIN_COMPLETED within this package and
 * remove the "plugin:<name>" key from the package-named shared preferences. Removing that key
 * hides the installed marker in ActionChooserAdapter.
 */
package com.dalrivo.platform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;

class UninstallCompletedRunnable implements Runnable {

    final PluginInstallationReceiver receiver;
    
    private final ActionRecord plugin;
    
    private final Repository repository;
    
    private final AppContext context;
    
    UninstallCompletedRunnable(PluginInstallationReceiver rec, ActionRecord entity, 
            Repository repo, AppContext ac) {
        
        receiver = rec;
        plugin = entity;
        repository = repo;
        context = ac;
    }
    
    @Override
    public void run() {

        // Set on the in-memory record before saving, so the record stays uninstalled even if the
        // update writes no rows.
        plugin.setState(ActionRecord.STATE_UNINSTALLED);
                
        int rows = repository.update(plugin);
        
        if (rows > 0) {// Update successful.
            
            Intent intent = new Intent("com.dalrivo.intent.action.UNINSTALL_PLUGIN_COMPLETED");
            intent.setPackage(context.getPackageName());
            intent.putExtra("plugin_id", plugin.getName());
            context.sendBroadcast(intent);
            
            // Remove the installed marker.
            String packageName = context.getPackageName();
            SharedPreferences preferences = 
                    context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Removing a key that is absent leaves the preferences unchanged, so repeating this
            // has no further effect.
            editor.remove("plugin:" + plugin.getName());
            editor.apply();
        }
    }
}
