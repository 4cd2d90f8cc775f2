/*
 * Forwards a tap in the home action menu to the tapped ActionMenuItem, then dismisses the menu.
 * The adapter's items must be ActionMenuItem instances, or the cast fails.
 */
package com.dalrivo.platform;

import android.view.View;
import android.widget.AdapterView;

import com.dalrivo.platform.menu.ActionMenuItem;

class HomeMenuItemClickListener implements AdapterView.OnItemClickListener {

	final HomeActivity activity;

	HomeMenuItemClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ActionMenuItem menuItem = (ActionMenuItem) parent.getItemAtPosition(position);
		menuItem.onItemClick(parent, view, position, id);
		// Dismissed after the item's handler runs, so that handler executes while the menu is
		// still showing.
		activity.actionMenu.dismiss();
	}

}
