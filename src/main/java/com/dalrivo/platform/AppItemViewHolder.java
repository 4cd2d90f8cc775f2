/*
 * Finds the icon, label and check-mark views of one app chooser cell and stores itself as the
 * cell's tag, so AppChooserAdapter can fetch it back from a recycled view.
 */
package com.dalrivo.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AppItemViewHolder {
	ImageView icon;
	TextView label;
	ImageView checked;

	public AppItemViewHolder(View convertView) {
		convertView.setTag(this);
		this.icon = (ImageView) convertView.findViewById(R.id.activity_chooser_app_item_icon);
		this.label = (TextView) convertView.findViewById(R.id.activity_chooser_app_item_label);
		this.checked = (ImageView) convertView.findViewById(R.id.activity_chooser_app_item_checked);
	}
}
