/*
 * Feeds one page of the action grid. It always reports 21 cells and fills each cell's label from
 * the action list by position. Cells past the end of the list get an empty, hidden label.
 */
package com.landano.android.gionee.gui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.landano.android.gionee.R;

import java.util.List;

final class ItemListAdapter extends BaseAdapter
{
	/** Store all items. */
	private final List<ActionItem> items;

	private final ActionGridFragment owner;

	public ItemListAdapter(final NotificationSettingActivity activity, final ActionGridFragment owner,
			final List<ActionItem> items)
	{
		this.items = items;
		this.owner = owner;
	}

	@Override
	public int getCount()
	{
		// Fixed at 21 to match the 21 actions NotificationSettingActivity puts on each page, so a
		// short last page still shows a full grid of cells.
		return 21;
	}

	@Override
	public Object getItem(final int position)
	{
		// A position past the end of the list yields null rather than an exception.
		Object result = null;
		try
		{
			result = items.get(position);
		}
		catch (final IndexOutOfBoundsException iofe)
		{
		}
		return result;
	}

	@Override
	public long getItemId(final int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		ViewHolder holder = null;
		View view = null;
		if (null == convertView)
		{
			// seven rows fill the grid height
			final int height = owner.gridView.getHeight() / 7;
			// Before the grid has been laid out its height is 0, so the row falls back to
			// MATCH_PARENT; a 700 px grid gives rows of 100.
			int realHeight = height <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
			view = View.inflate(owner.getActivity(), R.layout.activity_notification_setting_item, null);
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, realHeight));
			holder = new ViewHolder(view);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		try
		{
			final ActionItem item = items.get(position);
			// A nonzero labelId is used as a string resource id. 0 shows empty.
			if (item.labelId != 0)
			{
				holder.label.setText(item.labelId);
			}
			else
			{
				holder.label.setText(R.string.empty);
			}
		}
		catch (final IndexOutOfBoundsException iofe)
		{
			holder.label.setText("");
			holder.label.setVisibility(View.GONE);
		}

		return view;
	}
}
