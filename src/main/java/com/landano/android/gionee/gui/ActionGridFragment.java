/*
 * Shows a three-column grid of action records and, when one is tapped, opens the action setting
 * screen to configure it. Records are queued with addAction; each onStart wraps them in ActionItem
 * objects and builds a fresh ItemListAdapter, which ActionGridView attaches on its next measure
 * pass. The host activity must be a NotificationSettingActivity, since both onStart and
 * onItemClick cast to it.
 */
package com.landano.android.gionee.gui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.platform.ActionSettingActivity;
import com.dalrivo.platform.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ActionGridFragment extends Fragment implements AdapterView.OnItemClickListener {
	private final List<ActionRecord> actions = new ArrayList<ActionRecord>();
	ItemListAdapter adapter;
	GridView gridView;
	
	/**
	 * Only records added before onStart show up; later additions appear after the next onStart
	 * rebuilds the adapter.
	 */
	public void addAction(ActionRecord actionEntity) {
		actions.add(actionEntity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		gridView = new ActionGridView(this, getActivity());
		gridView.setOnItemClickListener(this);
		return gridView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		
		if (item == null) {
			return;
		}
		
		// 检查开关设置数量限制
		if (NotificationSettingActivity.notificationSettings.size() >= 4) {
			Toast.makeText(getActivity(), R.string.activity_notification_setting_full_msg, Toast.LENGTH_SHORT).show();
		} else {
			ActionItem actionItem = (ActionItem) item;
			NotificationSettingActivity activity = (NotificationSettingActivity) getActivity();
			// A new random UUID string is made on every tap, so each launch carries its own
			// signature.
			String gestureSignature = UUID.randomUUID().toString();
			Intent intent = new Intent(activity, ActionSettingActivity.class);
			intent.putExtra("action_entity", actionItem.entry);
			intent.putExtra("gesture_signature", gestureSignature);
			// Request code 2 lets the activity tell this result apart in its onActivityResult.
			activity.startActivityForResult(intent, 2);
			activity.overridePendingTransition(R.anim.activity_in_from_bottom, 0);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		List<ActionItem> actionItems = new ArrayList<ActionItem>();
		NotificationSettingActivity activity = (NotificationSettingActivity) getActivity();
		for (ActionRecord actionEntity : actions) {
			actionItems.add(new ActionItem(activity, actionEntity));
		}
		
		adapter = new ItemListAdapter(activity, this, actionItems);
	}
}
