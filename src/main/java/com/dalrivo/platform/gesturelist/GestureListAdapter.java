/*
 * Adapts a list of GestureItem to gesture rows and reuses a GestureItemHolder through the row's
 * tag. Each getView rebinds the holder's item and resets every label, icon, visibility and the
 * mask from that item, so a recycled row keeps nothing from the item it showed before.
 */
package com.dalrivo.platform.gesturelist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrivo.platform.R;

import java.util.List;

final class GestureListAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Kept by reference, not copied, so the caller's later changes to the list reach this adapter.
	 */
	private final List<GestureItem> items;
	private final GestureListFragment fragment;

	GestureListAdapter(GestureListFragment fragment, List<GestureItem> items) {
		this.fragment = fragment;
		this.context = fragment.getActivity();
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
		// The position doubles as the id, so an id is not tied to the same item when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GestureItem item= items.get(position);
		View itemView;
		GestureItemHolder holder;
		// A null convertView means a new row; the holder constructor tags it, and the else branch
		// relies on that tag.
		if (convertView == null) {
			itemView = View.inflate(context, R.layout.activity_gesture_list_item, null);
			holder= new GestureItemHolder(fragment, (ViewGroup) itemView);
		} else {
			itemView= convertView;
			holder= (GestureItemHolder) itemView.getTag();
		}
		
		holder.item= item;
		holder.activeIcon.setImageResource(item.activeIconRes);
		holder.inactiveIcon.setImageResource(item.inactiveIconRes);
		holder.actionLabelAlt.setText(item.nameRes);
		if (item.editable) {
			holder.itemRoot.setBackgroundColor(Color.TRANSPARENT);
			holder.borderView.setVisibility(View.VISIBLE);
			// A titleRes of 0 shows R.string.empty rather than passing resource id 0 to setText.
			if (item.titleRes == 0) {
				holder.actionLabel.setText(R.string.empty);
			} else {
				holder.actionLabel.setText(item.titleRes);
			}
			
			// A null or empty summary hides the sub label with GONE so it takes up no space.
			if (TextUtils.isEmpty(item.summary)) {
				holder.actionSubLabel.setText(R.string.empty);
				holder.actionSubLabel.setVisibility(View.GONE);
			} else {
				holder.actionSubLabel.setText(item.summary);
				holder.actionSubLabel.setVisibility(View.VISIBLE);
			}
			
			// No actionEntity shows the none icon and the inactive marker; otherwise a drawable
			// icon is used before iconRes, and the active marker shows.
			if (item.actionEntity == null) { // None action.
				holder.iconView.setImageResource(R.drawable.ic_action_none);
				holder.activeIcon.setVisibility(View.INVISIBLE);
				holder.inactiveIcon.setVisibility(View.VISIBLE);
			} else if (item.icon != null) {
				holder.iconView.setImageDrawable(item.icon);
				holder.activeIcon.setVisibility(View.VISIBLE);
				holder.inactiveIcon.setVisibility(View.INVISIBLE);
			} else {
				holder.iconView.setImageResource(item.iconRes);
				holder.activeIcon.setVisibility(View.VISIBLE);
				holder.inactiveIcon.setVisibility(View.INVISIBLE);
			}
		} else { // Inactive item.
			holder.itemRoot.setBackgroundResource(R.color.activity_gesture_list_item_inactive);
			holder.borderView.setVisibility(View.INVISIBLE);
			holder.actionLabel.setText(R.string.activity_gesture_list_item_inactive);
			holder.actionSubLabel.setText(R.string.empty);
			holder.actionSubLabel.setVisibility(View.GONE);
			holder.iconView.setImageResource(R.drawable.ic_action_inactive);
			if (item.actionEntity == null) {
				holder.activeIcon.setVisibility(View.INVISIBLE);
				holder.inactiveIcon.setVisibility(View.VISIBLE);
			} else if (item.icon != null) {
				holder.activeIcon.setVisibility(View.VISIBLE);
				holder.inactiveIcon.setVisibility(View.INVISIBLE);
			} else {
				holder.activeIcon.setVisibility(View.VISIBLE);
				holder.inactiveIcon.setVisibility(View.INVISIBLE);
			}
		}
		// Mask visibility is restored from checked, so a row that scrolls back into view matches
		// its mask state.
		if (item.checked) {
			holder.maskView.setVisibility(View.VISIBLE);
		} else {
			holder.maskView.setVisibility(View.INVISIBLE);
		}
		return itemView;
	}
}
