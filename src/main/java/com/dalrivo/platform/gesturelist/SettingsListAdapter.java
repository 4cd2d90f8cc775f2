/*
 * Binds GlobalSetting entries to settings rows and reuses a SettingsItemHolder through the row
 * tag. One row at a time is marked selected through its summary view, and each setting shows
 * either a switch wired to the setting or a click icon.
 */
package com.dalrivo.platform.gesturelist;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrivo.platform.R;
import com.dalrivo.platform.setting.GlobalSetting;

import java.util.List;

final class SettingsListAdapter extends BaseAdapter {

	private final List<GlobalSetting> items;
	private final Activity context;
	/**
	 * Starts at 0, so the first row is highlighted until setSelectedPosition changes it.
	 */
	private int selectedPosition= 0;

	public SettingsListAdapter(FragmentActivity context, final List<GlobalSetting> items) {
		this.context = context;
		this.items = items;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		SettingsItemHolder holder;
		if (view == null) {
			view = View.inflate(context, R.layout.activity_global_setting_list_item, null);
			holder= new SettingsItemHolder(view);
		} else {
			holder= (SettingsItemHolder) view.getTag();
		}
		// Both branches set the state, so a recycled row drops any old highlight.
		if (selectedPosition == position) {
			view.findViewById(R.id.activity_global_setting_item_content_textview).setSelected(true);
		} else {
			view.findViewById(R.id.activity_global_setting_item_content_textview).setSelected(false);
		}
		
		GlobalSetting item= items.get(position);
		holder.iconView.setImageResource(item.getIconRes());
		
		// getDefaultState picks the control: true shows the switch and false shows the click icon.
		if (item.getDefaultState()) {
			holder.switchView.setVisibility(View.VISIBLE);
			holder.clickView.setVisibility(View.GONE);
		} else {
			holder.clickView.setVisibility(View.VISIBLE);
			holder.switchView.setVisibility(View.GONE);
		}
		
		holder.switchView.setChecked(item.isChecked());
		// The switch is bound and given the setting as its listener even when it is hidden.
		holder.switchView.setOnClickSwitchListener(item);

		holder.titleView.setText(context.getString(item.getTitleRes()));
		holder.summaryView.setText(context.getString(item.getDescRes()));
		holder.switchView.setChecked(item.isChecked());
		return view;
	}
}
