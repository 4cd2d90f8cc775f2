/*
 * Caches the four child views of one chooser row, so AppListAdapter.getView does not repeat
 * findViewById calls on recycled rows.
 */
package com.belmelia.plugin.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {

    ImageView icon;
    TextView label;
    ImageView checkedIcon;
    ImageView dividerView;

    public AppViewHolder(View view) {
        // Registering the holder as the tag is what lets getView recover it from a recycled
        // convertView.
        view.setTag(this);
        this.icon = (ImageView) view.findViewById(R.id.action_launcher_chooser_app_item_icon);
        this.label = (TextView) view.findViewById(R.id.action_launcher_chooser_app_item_label);
        this.checkedIcon = (ImageView) view.findViewById(R.id.action_launcher_chooser_app_item_checked);
        this.dividerView = (ImageView) view.findViewById(R.id.action_launcher_chooser_app_item_divider);
    }

}
