package com.landano.android.gionee.gui;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;

final class ActionItem {
	final ActionRecord entry;
	private final String name;
	/**
	 * Holds the descriptor's label resource id. It is 0 when the name has no
	 * descriptor.
	 */
	final int labelId;
	
	public ActionItem(NotificationSettingActivity activity, ActionRecord actionEntity) {
		name = (entry = actionEntity).getName();
		ActionDescriptor actionDescriptor = BaseAction.getDescriptor(name);
		if (actionDescriptor != null) {
			labelId = actionDescriptor.getLabelId();
		} else {
			labelId = 0;
		}
	}
}
