/*
 * Supplies the app chooser's list from a list of AppChooserItem. Each cell is inflated from
 * activity_chooser_app_item, cached through AppItemViewHolder, and filled with the item's icon,
 * label and check mark.
 */
package com.dalrivo.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrivo.ResourceLookup;

import java.util.List;

class AppChooserAdapter extends BaseAdapter {

	private List<AppChooserItem> items;
	
	private Context context;
	
	final AppChooserActivity activity;
	
	/**
	 * The raw list is expected to hold AppChooserItem; any other element fails its cast in
	 * getView.
	 */
	public AppChooserAdapter(AppChooserActivity activity, Context context, List items) {
		super();
		this.activity = activity;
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
	public long getItemId(int position) {
		// The id is just the position, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppItemViewHolder holder = null;
		// A freshly inflated view gets a holder that tags itself; a recycled view returns that
		// holder from getTag.
		if (convertView == null) {
			convertView = View.inflate(this.context, R.layout.activity_chooser_app_item, null);
			holder = new AppItemViewHolder(convertView);
		} else {
			holder = (AppItemViewHolder) convertView.getTag();
		}
		AppChooserItem item = this.items.get(position);
		if (item.icon != null) {
			holder.icon.setImageDrawable(item.icon);
		} else {
			// The icon is cleared explicitly because a recycled cell may still show an earlier
			// item's icon.
			holder.icon.setImageDrawable(null);
		}
		holder.label.setText(item.label);
		// Both branches set a drawable, so a recycled cell never keeps a stale check mark.
		if (item.checked) {
			holder.checked.setImageDrawable(activity.getResources().getDrawable(ResourceLookup.getDrawableId("ic_global_checked")));
		} else {
			holder.checked.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_action_none));
		}
		return convertView;
	}
}
