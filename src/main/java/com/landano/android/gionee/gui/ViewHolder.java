package com.landano.android.gionee.gui;

import android.view.View;
import android.widget.TextView;

import com.landano.android.gionee.R;

/**
 * The Class ViewHolder.
 */
final class ViewHolder {

    /** The label. */
    final TextView label;

    /**
     * Instantiates a new view holder.
     *
     * @param view the view
     */
    public ViewHolder(View view) {
        // Tagging the view lets an adapter get this holder back from a recycled view.
        view.setTag(this);
        label = (TextView) view.findViewById(R.id.activity_notification_setting_item_label);
    }
}
