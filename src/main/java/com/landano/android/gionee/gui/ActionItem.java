package com.landano.android.gionee.gui;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;

final class ActionItem {
	final ActionRecord entry;
	private final String name;
	/**
	 * Holds the descriptor's label resource id, not a type code. It is 0 when the name has no
	 * descriptor.
	 */
	final int actionType;
	
	public ActionItem(NotificationSettingActivity gestureSettingActivity, ActionRecord actionEntity) {
		name = (entry = actionEntity).getName();
		ActionDescriptor actionDescriptor = BaseAction.getDescriptor(name);
		if (actionDescriptor != null) {
			actionType = actionDescriptor.getLabelId();
		} else {
			actionType = 0;
		}
	}
}
