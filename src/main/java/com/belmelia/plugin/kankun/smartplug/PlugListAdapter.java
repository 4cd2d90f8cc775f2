/*
 * Renders each PlugItem as a list row, reusing rows and their cached holders, and draws the status
 * icon and check mark from the item's fields.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Backs the plug list. items is shared with the fragment, whose ShowListTask clears and refills it
 * on the main thread with the items loadPlugs built.
 */
final class PlugListAdapter extends BaseAdapter {

    private final SmartPlugSettingFragment owner;
    final List<PlugItem> items;

    public PlugListAdapter(SmartPlugSettingFragment owner, List<PlugItem> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item across a clear-and-refill of
        // items.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PlugItemHolder holder;

        // A null view means there is no row to recycle, so one is inflated and gets a new holder;
        // otherwise the holder comes from the row's tag.
        if (view == null) {
            view = View.inflate(owner.getActivity(),
                    R.layout.action_kankun_smartplug_list_item, null);
            holder = new PlugItemHolder(view);
        } else {
            holder = (PlugItemHolder) view.getTag();
        }

        PlugItem item = (PlugItem) this.getItem(position);

        holder.nameText.setText(item.plugName);
        holder.macText.setText(item.plugMac);

        // Status 1 shows the active icon; any other status, such as 0, shows the inactive one.
        if (item.status == 1) {
            holder.icon.setImageResource(R.drawable.action_kankun_smartplug_icon_active);
        } else {
            holder.icon.setImageResource(R.drawable.action_kankun_smartplug_icon_inactive);
        }

        // Only the selected flag decides the check mark; onItemClick clears every item's flag
        // before setting the tapped one.
        if (item.selected) {
            holder.checkedIcon.setImageResource(R.drawable.action_kankun_smartplug_select_active);
        } else {
            holder.checkedIcon.setImageResource(R.drawable.action_kankun_smartplug_select_inactive);
        }

        return view;
    }

}
