/*
 * Supplies the framework with this action's icon, label, description and settings screen class.
 * The same drawable serves as both active and inactive icon.
 */
package com.belmelia.plugin.location;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

class LocationActionDescriptor extends DefaultActionDescriptor<LocationAction, LocationSetting> {

    @Override
    public int getActiveIconId() {
        return R.drawable.action_location_icon;
    }

    @Override
    public String getLabel(LocationSetting setting) {
        // A saved setting is labelled by its destination text; without a setting the framework's
        // default label is used.
        return setting!=null ? setting.getDestination() : super.getLabel(setting); 
    }
    
    @Override
    public int getInactiveIconId() {
        return R.drawable.action_location_icon;
    }

    @Override
    public int getLabelId() {
        return R.string.action_location_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_location_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        // This fragment is where destination and tool are edited and saved.
        return LocationSettingFragment.class;
    }

}
