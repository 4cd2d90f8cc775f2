package com.landano.android.gionee.gui;

import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.plugin.PluginRegistry;

import java.util.Comparator;

final class ActionComparator implements Comparator {
	private final PluginRegistry pluginManager = PluginRegistry.getInstance();
	
	public int compareByClass(ActionRecord leftEntity, ActionRecord rightEntity) {
		Class leftClass;
		Class rightClass;
		// A failed left lookup returns -1 and a failed right lookup returns 1, so records whose
		// class cannot load sort ahead; two records that both fail compare equal.
		int compareResult = -1;
		try {
			leftClass = Class.forName(leftEntity.getName());
			compareResult = 1;
			rightClass = Class.forName(rightEntity.getName());
		} catch (Exception exception) {
			if (compareResult < 0) {
				try {
					Class.forName(rightEntity.getName());
				} catch (Exception rightException) {
					return 0;
				}
			}
			return compareResult;
		}
		// When both classes load, order comes from the plugin registry's priority.
		compareResult = pluginManager.comparePriority(leftClass, rightClass);
		return compareResult;
	}
	
	@Override
	public int compare(Object left, Object right) {
		return compareByClass((ActionRecord) left, (ActionRecord) right);
	}
}
