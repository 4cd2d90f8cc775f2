/*
 * Handles a tap in the app chooser by opening the action settings screen for the tapped item's
 * action. The screen receives the package, class, gesture signature and stored ActionRecord, and
 * request code 2 is used. The keyboard is hidden afterwards.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrivo.framework.entity.ActionRecord;

class AppChooserItemClickListener implements AdapterView.OnItemClickListener {

	final AppChooserActivity activity;
	
	AppChooserItemClickListener(AppChooserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
		final AppChooserItem item = (AppChooserItem) parent.getItemAtPosition(position);
		final String action = item.action;
		final String packageName = item.packageName;
		final String className = item.className;
		// Items with no action, such as the "add app" placeholder, are ignored.
		if (action == null || action.equals("")) {
			return;
		}
		
		ActionRecord actionRecord = AppChooserActivity.findActionRecord(action);
		// If no record is stored under the action name, the tap does nothing.
		if (actionRecord != null) {
			Intent intent = new Intent();
			intent.putExtra("selected_action", action);
			intent.putExtra("package_name", packageName);
			intent.putExtra("class_name", className);

			intent.setClass(activity, ActionSettingActivity.class);
			
			intent.putExtra("gesture_signature", this.activity.gestureSignature);
			intent.putExtra("action_entity", actionRecord);

			activity.startActivityForResult(intent, 2);
			activity.hideKeyboard();
		}
	}
}
