/*
 * Moves a plugin record to the installing state, saves it, and broadcasts INSTALLING_PLUGIN within
 * this package with the plugin name under "plugin_id".
 */
package com.dalrivo.platform;

import android.content.Intent;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;

class InstallingRunnable implements Runnable {


    final PluginInstallationReceiver receiver;
    
    private final ActionRecord plugin;
    
    private final Repository repository;
    
    private final AppContext context;
    
    InstallingRunnable(PluginInstallationReceiver rec, ActionRecord entity, 
            Repository repo, AppContext ac) {
        
        
        receiver = rec;
        plugin = entity;
        repository = repo;
        context = ac;
    }
    
    @Override
    public void run() {

        plugin.setState(ActionRecord.STATE_INSTALLING);
        
        // Unlike InstallCompletedRunnable, the row count is ignored, so the broadcast goes out
        // even when no row was updated.
        repository.update(plugin);
        
        Intent intent = new Intent("com.dalrivo.intent.action.INSTALLING_PLUGIN");
        intent.setPackage(context.getPackageName());
        intent.putExtra("plugin_id", plugin.getName());
        context.sendBroadcast(intent);
    }

}
