/*
 * Runs the action behind a tapped panel slot. It resolves the action class and its setting class
 * by name, finds the action's record to get its id, and loads the setting stored under
 * gesture:actionId. It then passes the class and the setting to the dispatcher. If any step fails
 * or finds nothing, the tap is dropped without feedback.
 */
package com.belmelia.plugin.toolbox;

import android.os.SystemClock;
import android.view.View;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dispatch.ActionDispatcher;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.recognition.GestureContext;

import java.util.HashMap;
import java.util.List;

class LaunchItemClickListener implements View.OnClickListener {
	final ToolboxPanel panel;

	LaunchItemClickListener(ToolboxPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		ItemTag tag = (ItemTag) v.getTag();
		ToolboxItem item = tag.item;
		ActionDispatcher actionDispatcher = AppContext.getInstance().getActionDispatcher();
		Class<?> actionClass;
		Class<?> settingClass;
		// A class name that cannot be resolved, or that has no setting class, makes the tap do
		// nothing.
		try {
			actionClass = Class.forName(item.actionClassName);
			settingClass = BaseAction.getActionSettingClass(item.actionClassName);
		} catch (Exception e) {
			return;
		}
		Repository<ActionRecord> actionRepository = ((DatabaseHost)ToolboxPanel.activity.getApplication()).getRepository(ActionRecord.class);
		HashMap<String, Object> actionQuery = new HashMap<String, Object>();
		actionQuery.put("name", item.actionClassName);
		List<ActionRecord> actions = actionRepository.findByFields(actionQuery);
		// Only the first record with that name is used. With no record, nothing runs.
		if (actions == null || actions.isEmpty()) {
			return;
		}
		String actionId = actions.get(0).getId();
		Repository<?> settingRepository = AppContext.getInstance().getRepository(settingClass);
		// Setting ids join the item's gesture and the action id with a colon. For example, gesture
		// T and id 5 give the id T:5.
		ActionSetting setting = (ActionSetting) settingRepository.findById(item.gesture + ":" + actionId);
		if (setting == null) {
			return;
		}
		// Start and end time are both the current uptime, and the gesture is the panel's.
		GestureContext gestureContext = new GestureContext(panel.gestureSignature, SystemClock.uptimeMillis(), SystemClock.uptimeMillis());
		// The dispatch carries the panel's gesture signature, not the item's gesture that was used
		// to find the setting.
		actionDispatcher.dispatchAction(gestureContext, actionClass, setting);
	}

}
