/*
 * Dialog content that tells the user a plugin needs a dependency and offers to install it.
 * onResume reads the plugin id from the host activity's intent and finishes the host when the id
 * is empty or has no descriptor. OK sends the install broadcast for that id and then finishes the
 * host; Cancel only finishes it.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrivo.framework.action.ActionDependency;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;

public class PluginDependencyFragment extends Fragment implements View.OnClickListener {

    
    private TextView description;
    
    private Button cancelButton;
    
    private Button okButton;
    
    
    private String pluginId;
    
    
    @Override
    public void onClick(View v) {

        // Matches on view ids, so both buttons share this one listener, set in onCreateView.
        int id = v.getId();
        
        Activity activity = getActivity();
        
        if (R.id.dialog_plugin_dependency_installation_button_cancel == id) {
            
            activity.finish();
        }
        else if (R.id.dialog_plugin_dependency_installation_button_ok == id) {
            
            // pluginId is set in onResume, which runs before the buttons can be tapped.
            PluginBroadcasts.installPlugin(activity, pluginId);
            activity.finish();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null root, the layout params declared on the inflated layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.dialog_plugin_dependency_installation, null);
        
        description = (TextView)view.findViewById(R.id.dialog_plugin_dependency_installation_desc);
        cancelButton = (Button)view.findViewById(R.id.dialog_plugin_dependency_installation_button_cancel);
        cancelButton.setOnClickListener(this);
        okButton = (Button)view.findViewById(R.id.dialog_plugin_dependency_installation_button_ok);
        okButton.setOnClickListener(this);
        
        return view;
    }
    
    @Override
    public void onResume() {

        super.onResume();
        
        pluginId = getActivity().getIntent().getStringExtra("plugin_id");
        
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(pluginId)) {
            
            getActivity().finish();
        }
        else {
            
            ActionDescriptor descriptor = BaseAction.getDescriptor(pluginId);
            
            if (descriptor == null) {
                
                getActivity().finish();
            }
            else {
                
                ActionDependency[] dependencies = descriptor.getDependencies();
                
                // Only the first dependency is named; with none, the description keeps whatever
                // text the layout gives it.
                if (dependencies != null && dependencies.length > 0) {
                    
                    String pluginLabel = getString(descriptor.getLabelId());
                    String dependencyLabel = getString(dependencies[0].getLabelRes());
                    
                    // Fills the format string with the plugin's label first and the dependency's
                    // label second.
                    String desc = getString(R.string.dialog_plugin_dependency_installation_desc, pluginLabel, dependencyLabel);
                    description.setText(desc);
                }
            }
        }
    }
}
