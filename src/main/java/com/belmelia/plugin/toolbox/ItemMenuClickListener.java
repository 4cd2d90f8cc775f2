/*
 * Handles a choice in the item menu. The first entry deletes the item's stored setting and redraws
 * the panel.
 */
package com.belmelia.plugin.toolbox;

import android.content.DialogInterface;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;

class ItemMenuClickListener implements DialogInterface.OnClickListener {
	final ToolboxPanel panel;
	private final ToolboxItem item;

	ItemMenuClickListener(ToolboxPanel panel, ToolboxItem item) {
		this.panel = panel;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is the first entry of the menu array; every other choice does nothing.
		if (which == 0) {
			Repository<ToolboxSetting> settingRepository = AppContext
					.getInstance().getRepository(ToolboxSetting.class);
			settingRepository.delete(item.getSetting());
			// The reload rebuilds the list from storage, so the remaining items move up to fill
			// the freed slot.
			panel.reload();
		}
	}

}
