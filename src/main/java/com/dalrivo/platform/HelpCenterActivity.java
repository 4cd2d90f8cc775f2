/*
 * Shows a help list screen. A ListView is inflated and used as the whole content view, then filled
 * from a string array with one icon per entry. Item clicks go to HelpItemClickListener and touches
 * go to HelpTouchListener. The action bar's home/up button calls finish(), which closes the screen
 * with a slide-out-to-right animation. Overflow clicks do nothing.
 */
package com.dalrivo.platform;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterActivity extends SkeletonActivity implements
		OnActionBarHomeUpClickListener, OnActionBarOverflowClickListener {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// It is inflated with a null parent, so the ListView itself becomes the root passed to
		// setContentView.
		this.listView = (ListView) LayoutInflater.from(this).inflate(
				R.layout.activity_about_help_center_list, null);
		super.setContentView(listView);

		this.setupAdapter();
		this.setupListeners();
	}

	private void setupAdapter() {
		String[] keys = new String[] { "name", "content", "icon" };
		// The ids match keys by position: "name" goes to the name view, "content" to the type
		// view, and "icon" to the icon view.
		int[] ids = new int[] {
				R.id.activity_about_official_account_list_item_name,
				R.id.activity_about_official_account_list_item_type,
				R.id.activity_about_official_account_list_item_icon };

		SimpleAdapter adapter = new SimpleAdapter(this, this.buildItems(),
				R.layout.activity_about_simple_list_item, keys, ids);
		this.listView.setAdapter(adapter);

		HelpTouchListener listener = new HelpTouchListener(this);
		this.listView.setOnTouchListener(listener);
	}

	private List<Map<String, Object>> buildItems() {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		Resources resources = this.getResources();
		String[] contents = resources
				.getStringArray(R.array.activity_about_help_item);
		// Entries are paired with icons by the same index i, so the string array must hold no more
		// than these two entries.
		int[] icons = new int[] { R.drawable.ic_help_center_faq,
				R.drawable.ic_help_center_diagnose };
		for (int i = 0; i < contents.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("name", contents[i]);
			item.put("icon", icons[i]);
			// "content" is always empty, so the second text view of every row shows nothing.
			item.put("content", "");
			items.add(item);
		}
		return items;
	}

	private void setupListeners() {
		OnItemClickListener listener = new HelpItemClickListener(this);
		this.listView.setOnItemClickListener(listener);

		this.setHomeAndUpListener(this);
	}

	@Override
	public void finish() {
		super.finish();
		// 设置退出动画
		this.overridePendingTransition(0, R.anim.activity_out_to_right);
	}

	@Override
	public void onActionBarHomeAndUpClick(View target) {
		this.finish();
	}

	@Override
	public void onActionBarOverFlowButtonClick(View target) {

	}
}
