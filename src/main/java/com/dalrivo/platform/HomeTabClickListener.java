/*
 * Tab click listener that moves the home pager to the page index fixed when the listener was
 * created, one listener per tab.
 */
package com.dalrivo.platform;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {

	final HomeActivity activity;
	/**
	 * 页面序号
	 */
	private final int index;

	HomeTabClickListener(HomeActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		activity.pager.setCurrentItem(index);
	}

}
