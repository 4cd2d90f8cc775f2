/*
 * Caches the views of one settings row and tags the row with itself, so SettingsListAdapter can
 * reuse these lookups when the row is recycled.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivo.platform.R;
import com.dalrivo.platform.widget.SwitchView;

final class SettingsItemHolder {
	
	final ImageView iconView;
	final TextView titleView;
	final TextView summaryView;
	final SwitchView switchView;
	final ImageView clickView;

	public SettingsItemHolder(View view) {
		// The tag is set before the lookups, and the adapter reads it back with getTag.
		view.setTag(this);
		this.iconView = (ImageView) view.findViewById(R.id.activity_global_setting_item_image);
		this.titleView = (TextView) view.findViewById(R.id.activity_global_setting_item_textview);
		this.summaryView = (TextView) view.findViewById(R.id.activity_global_setting_item_content_textview);
		this.switchView = (SwitchView) view.findViewById(R.id.activity_home_setting_item_checked);
		this.clickView = (ImageView) view.findViewById(R.id.activity_global_setting_item_start_click);
	}
}
