/*
 * Shows a grid of action records that callers queue with addAction. In onStart each record is
 * wrapped in a chooser item and a new adapter is built. ActionGridView picks up that adapter the
 * next time it is measured. Tapping a cell opens the action settings screen with that item's
 * plugin and the host activity's gesture, using request code 2. The host activity must be an
 * ActionChooserActivity, because both onStart and onItemClick cast to it.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dalrivo.framework.entity.ActionRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于以网格显示动作的Fragment。
 */
public final class ActionChooserFragment extends Fragment implements AdapterView.OnItemClickListener {

	// 待选择动作实体
	private final List<ActionRecord> actionEntries = new ArrayList<ActionRecord>();
	
	GridView gridView;// 显示动作的网格视图
	
	ActionChooserAdapter adapter;
	
	/**
	 * 添加一个动作记录
	 * 
	 * @param entry 动作记录
	 */
	public void addAction(final ActionRecord entry) {
		// Records are only read in onStart, so an entry added after that shows only once the
		// fragment starts again.
		actionEntries.add(entry);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The grid gets no adapter here; ActionGridView attaches this fragment's adapter in
		// onMeasure, after onStart has created it.
		this.gridView = new ActionGridView(this, getActivity());// 使用自定义GridView
		// 设置列表项点击事件
		this.gridView.setOnItemClickListener(this);
		
		return this.gridView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Tapping a position with no item does nothing.
		if (item == null) {
			return;
		}

		ActionChooserItem chooserItem = (ActionChooserItem) item;
		ActionChooserActivity activity = (ActionChooserActivity) getActivity();
		String gesture = activity.gesture;
		
		// 跳转动作设置页
		Intent intent = new Intent(activity, ActionSettingActivity.class);
		intent.putExtra("action_entity", chooserItem.plugin);// 动作记录
		intent.putExtra("gesture_signature", gesture);// 手势签名
		
		// This is the same request code that AppChooserItemClickListener uses for the settings
		// screen.
		activity.startActivityForResult(intent, 2);
		activity.overridePendingTransition(R.anim.activity_in_from_bottom, 0);
	}

	@Override
	public void onStart() {
		super.onStart();

		final List<ActionChooserItem> items = new ArrayList<ActionChooserItem>();
		ActionChooserActivity activity = (ActionChooserActivity) getActivity();
		for (ActionRecord entry : actionEntries) {
			items.add(new ActionChooserItem(activity, entry));
		}

		// A new adapter is built on every start and replaces the old one; the grid swaps it in on
		// its next measure because it no longer matches.
		this.adapter = new ActionChooserAdapter(activity, this, items);
	}
}
