/*
 * Caches a list row's four child views so the adapter looks them up once per inflated row.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class PlugItemHolder {

	final ImageView icon;
	final TextView nameText;
	final TextView macText;
	final ImageView checkedIcon;

	public PlugItemHolder(View view) {
		// Tagging the row with its holder lets getView read the holder back when the row is handed
		// in again for reuse.
		view.setTag(this);

		icon = (ImageView) view.findViewById(R.id.action_smartplug_list_item_icon);
		nameText = (TextView) view.findViewById(R.id.action_smartplug_list_item_name);
		macText = (TextView) view.findViewById(R.id.action_smartplug_list_item_mac);
		checkedIcon = (ImageView) view.findViewById(R.id.action_smartplug_chooser_switch_item_checked);
	}

}
