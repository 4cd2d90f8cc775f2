/*
 * Opens the item menu on a long press unless a menu dialog is already showing.
 */
package com.belmelia.plugin.toolbox;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	final ToolboxPanel panel;

	ItemLongClickListener(ToolboxPanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean onLongClick(View v) {
		if (panel.dialog == null || !panel.dialog.isShowing()) {
			ItemTag tag = (ItemTag) v.getTag();
			ToolboxItem item = tag.item;
			panel.showItemMenu(item);
		}
		// Returns true to consume the long press even when it is ignored, so no regular click
		// follows.
		return true;
	}
}
