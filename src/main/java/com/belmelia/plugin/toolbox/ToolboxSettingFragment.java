/*
 * Settings screen for the toolbox action. It hosts a ToolboxPanel in EDIT mode keyed by
 * gesture:actionId. On save it binds the gesture to this action and stores the toolbox's own
 * setting row. Chooser results reach the panel through onActivityResult, because FragmentLauncher
 * starts them from this fragment.
 */
package com.belmelia.plugin.toolbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

public class ToolboxSettingFragment extends ActionFragment<ToolboxSetting> {

	private ToolboxPanel panel;
	private String gesture;
	private String actionId;

	/**
	 * 获取功能的布局
	 * 
	 * @return 功能布局
	 */
	@Override
	public int getLayoutId() {
		return R.layout.action_toolbox_setting_fragment;
	}

	/**
	 * 获取功能的名称
	 * 
	 * @return 功能名称的资源
	 */
	@Override
	public int getTitleId() {
		return R.string.action_toolbox_title;
	}

	/**
	 * 保存功能设置
	 */
	@Override
	public void saveSetting() {
		// Must come first: the exception it throws for an empty toolbox stops both writes below.
		panel.checkNotEmpty();
		ActionBinding binding = new ActionBinding(gesture, actionId);
		getRepository(ActionBinding.class).save(binding);
		// The id is gesture:actionId, the same string the panel uses as parentId.
		ToolboxSetting setting = new ToolboxSetting(gesture + ":" + actionId, "", gesture);
		getSettingRepository().save(setting);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards every result unchanged. The panel acts only on successful results with request
		// code 90.
		panel.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		gesture = getGestureSignature();
		actionId = getActionEntity().getId();
		
		// Example: gesture G and action id 7 give the parentId G:7, which keys all of this panel's
		// rows.
		String parentId = gesture + ":" + actionId;
		panel = new ToolboxPanel(getActivity(), gesture, parentId);
		panel.setPanel((ViewGroup) root
				.findViewById(R.id.quick_access_panel_setting_content));
		// The mode must be set before initialize, because initialize draws the slots and attaches
		// their listeners.
		panel.setMode(PanelMode.EDIT);
		panel.setLauncher(new FragmentLauncher(this));
		panel.initialize();
		return root;
	}

}
