/*
 * Backs the chooser ListView with an AppInfo list that the fragment and the click listener change
 * directly through items, each then notifying the adapter.
 */
package com.belmelia.plugin.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrivo.ResourceLookup;

import java.util.List;

class AppListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference: handleMessage clears and refills this same list, and
     * AppItemClickListener flips selected flags on its elements.
     */
    List<AppInfo> items;

    private Context context;

    public AppListAdapter(Context context, List<AppInfo> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the row id, since the items carry no stable id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder holder = null;
        // Rows are inflated once and then reused; the AppViewHolder constructor stores itself as
        // the view's tag, which is what getTag returns here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.action_launcher_list_item, null);
            holder = new AppViewHolder(convertView);
        } else {
            holder = (AppViewHolder) convertView.getTag();
        }

        AppInfo appInfo = this.items.get(position);
        if (appInfo.icon != null)
            holder.icon.setImageDrawable(appInfo.icon);
        holder.label.setText(appInfo.label);

        if (appInfo.selected) {
            holder.checkedIcon.setImageDrawable(this.context.getResources().getDrawable(ResourceLookup.getDrawableId("ic_global_checked")));
        } else
            holder.checkedIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.action_launcher_select_inactive));
        // The divider is hidden only on the last row, so with 5 items only position 4 has none.
        if (position == this.getCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else
            holder.dividerView.setVisibility(View.VISIBLE);
        return convertView;
    }

}
