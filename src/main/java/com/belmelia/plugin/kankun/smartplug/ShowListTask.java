package com.belmelia.plugin.kankun.smartplug;

import android.view.View;

import java.util.List;

/**
 * Posted to the main handler because it touches views and the adapter's list: it puts the loaded
 * items into the list, swaps the loading view for the list and refreshes rows.
 */
class ShowListTask implements Runnable {

	final SmartPlugSettingFragment fragment;
	final List<PlugItem> items;

	ShowListTask(SmartPlugSettingFragment fragment, List<PlugItem> items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public void run() {
		fragment.listAdapter.items.clear();
		fragment.listAdapter.items.addAll(items);
		fragment.loadingView.setVisibility(View.GONE);
		fragment.listView.setVisibility(View.VISIBLE);
		fragment.listAdapter.notifyDataSetChanged();
	}
}
