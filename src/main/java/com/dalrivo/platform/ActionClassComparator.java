/*
 * Orders action records by the priority the plugin registry gives their classes, which are loaded
 * by each record's name. As a raw Comparator it casts both arguments to ActionRecord.
 */
package com.dalrivo.platform;

import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.plugin.PluginRegistry;

import java.util.Comparator;

/**
 * 动作类型比较器，根据插件注册表比较动作类的优先级
 */
final class ActionClassComparator implements Comparator {

	private final PluginRegistry pluginManager;
	
	/**
	 * 比较两个动作记录对应的动作类
	 * 
	 * @param actionA 第一个动作记录
	 * @param actionB 第二个动作记录
	 * @return 第一个类无法加载时返回-1，第二个类无法加载时返回1，否则为优先级比较结果
	 */
	public int compareActions(ActionRecord actionA, ActionRecord actionB) {
		Class<?> plugin1 = null;
    	Class<?> plugin2 = null;
    	// The result starts at -1, so a failure to load the first class returns -1; it is set to 1
    	// before the second load, so only that failure returns 1. If both fail, the result is -1.
    	int result = -1;

    	try {
    		plugin1 = Class.forName(actionA.getName());
    		result = 1;
    		plugin2 = Class.forName(actionB.getName());
    	} catch (Exception e) {
    		return result;
    	}
		
		return this.pluginManager.comparePriority(plugin1, plugin2);
	}
	
	public ActionClassComparator() {
		// The registry instance is fetched once and used for every comparison.
		this.pluginManager = PluginRegistry.getInstance(); 
	}
	
	@Override
	public int compare(Object object1, Object object2) {
		return this.compareActions((ActionRecord) object1, (ActionRecord) object2);
	}
}
