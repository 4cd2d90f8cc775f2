/*
 * Resolves display resources for one plugin record from the action descriptor registered under the
 * record's name. The active icon is used when that name matches the activity's current
 * actionEntity, and the inactive icon otherwise. With no descriptor, both ids are 0.
 */
package com.dalrivo.platform;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;

final class ActionChooserItem {


    final ActionRecord plugin;
    
    private final String pluginName;
    
    final int labelRes;
    
    final int iconRes;
    
    public ActionChooserItem(ActionChooserActivity activity, ActionRecord entity) {

        plugin = entity;
        pluginName = entity.getName();
        
        ActionRecord record = activity.actionEntity;
        ActionDescriptor descriptor = BaseAction.getDescriptor(pluginName);
        if (descriptor != null) {
            
            labelRes = descriptor.getLabelId();
            
            // A null actionEntity means every item gets its inactive icon.
            if (record != null && record.getName().equals(pluginName)) {
                
                iconRes = descriptor.getActiveIconId();
            }
            else {
                
                iconRes = descriptor.getInactiveIconId();
            }
        }
        else {
            
            iconRes = 0;
            labelRes = 0;
        }
    }
    
}
