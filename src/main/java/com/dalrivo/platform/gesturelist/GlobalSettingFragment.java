/*
 * Shows the global settings as a tab holding a list of GlobalSetting entries. createView builds
 * the tab header, onCreateView inflates the list, and onResume refills the shared items list and
 * attaches a fresh SettingsListAdapter. A tap moves the adapter's highlighted row, and the
 * notification setting also opens a separate activity by class name.
 */
package com.dalrivo.platform.gesturelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.platform.R;
import com.dalrivo.platform.setting.DeviceAdminSetting;
import com.dalrivo.platform.setting.GlobalSetting;
import com.dalrivo.platform.setting.NotificationBarSetting;
import com.dalrivo.platform.setting.RecognitionTimeSetting;
import com.dalrivo.platform.setting.ScreenOffSetting;
import com.dalrivo.platform.setting.VibrationSetting;

import java.util.ArrayList;
import java.util.List;

public class GlobalSettingFragment extends BasePreferencesFragment implements AdapterView.OnItemClickListener {

	/**
	 * Shared by reference with the adapter, so the refill in onResume is visible to the adapter
	 * created just before it.
	 */
	private final List<GlobalSetting> items= new ArrayList<GlobalSetting>();
	
	private SettingsListAdapter adapter;
	private ListView listView;
	
	private View headerView;
	private TextView titleView;
	private ImageView markerView;

	@Override
	public View createView(LayoutInflater inflater) {
		headerView = inflater.inflate(R.layout.action_bar_tab, null);

		titleView = (TextView) headerView.findViewById(R.id.action_bar_tab_title);
		titleView.setText(R.string.activity_global_setting_title);
		
		markerView = (ImageView) headerView.findViewById(R.id.action_bar_tab_marker);
		return headerView;
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated list replaces the view returned by super; listView must exist before
		// onResume uses it.
		super.onCreateView(inflater, container, savedInstanceState);
		
		listView = (ListView) inflater.inflate(R.layout.activity_global_setting_list, null);
		return listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		adapter.setSelectedPosition(position);
		adapter.notifyDataSetChanged();
		GlobalSetting item = (GlobalSetting) parent.getAdapter().getItem(position);
		int titleRes= item.getTitleRes();
		// Only the notification entry opens an activity; any other tap just moves the highlight.
		if (titleRes == R.string.activity_global_setting_notification) {
			Intent intent = new Intent();
   		    intent.setClassName(getActivity().getPackageName(), "com.landano.android.gionee.gui.NotificationSettingActivity");
   		    startActivity(intent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		FragmentActivity activity = getActivity();
		adapter = new SettingsListAdapter(activity, items);
		// Cleared first so that each resume rebuilds the five settings instead of appending
		// duplicates.
		items.clear();
		items.add(new NotificationBarSetting(activity));
		items.add(new VibrationSetting(activity));
		items.add(new RecognitionTimeSetting(activity));
		items.add(new ScreenOffSetting(activity));
		items.add(new DeviceAdminSetting(activity));

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
}
