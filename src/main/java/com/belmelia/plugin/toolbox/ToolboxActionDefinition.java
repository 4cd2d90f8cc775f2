/*
 * Describes the toolbox action to the framework. It gives the same icon for the active and
 * inactive states, resource ids for its label and description, and ToolboxSettingFragment as the
 * class of its settings screen. Each getter returns a fixed resource id or class, so the values
 * never change at runtime.
 */
package com.belmelia.plugin.toolbox;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

/**
 * 快捷工具箱
 * 
 */
class ToolboxActionDefinition extends
		DefaultActionDescriptor<ToolboxAction, ToolboxSetting> {

	/**
	 * 获取快捷工具箱功能的图标
	 */
	@Override
	public int getActiveIconId() {
		return R.drawable.action_toolbox_icon;
	}

	/**
	 * 获取快捷工具箱功能的图标
	 */
	@Override
	public int getInactiveIconId() {
		return R.drawable.action_toolbox_icon;
	}

	/**
	 * 获取快捷工具箱功能的名称
	 */
	@Override
	public int getLabelId() {
		return R.string.action_toolbox_label;
	}

	/**
	 * 获取快捷工具箱功能的描述
	 */
	@Override
	public int getDescriptionId() {
		return R.string.action_toolbox_description;
	}

	/**
	 * 获取设置信息的界面类
	 */
	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return ToolboxSettingFragment.class;
	}

}
