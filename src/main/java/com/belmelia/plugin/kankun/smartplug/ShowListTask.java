package com.belmelia.plugin.kankun.smartplug;

import android.view.View;

/**
 * Posted to the main handler because it touches views: it swaps the loading view for the list and
 * refreshes rows.
 */
class ShowListTask implements Runnable {

	final SmartPlugSettingFragment fragment;

	ShowListTask(SmartPlugSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.loadingView.setVisibility(View.GONE);
		fragment.listView.setVisibility(View.VISIBLE);
		fragment.listAdapter.notifyDataSetChanged();
	}
}
