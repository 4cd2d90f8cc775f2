/*
 * Feeds a fixed grid of twelve cells from a list of ActionChooserItem entries. A cell whose
 * position has a list entry shows that entry's icon, label and installed marker, and gets a
 * selectable background. Cells past the end of the list are blanked and get the plain default
 * background. The marker follows a "plugin:<name>" key in the activity's preferences, the same key
 * form that InstallCompletedRunnable writes and UninstallCompletedRunnable removes.
 */
package com.dalrivo.platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

final class ActionChooserAdapter extends BaseAdapter {


    /**
     * Entries fill positions from 0 upward; a list longer than twelve is only shown up to position
     * 11.
     */
    private final List<ActionChooserItem> items;
    
    private final ActionChooserActivity activity;
    
    private final ActionChooserFragment host;
    
    public ActionChooserAdapter(ActionChooserActivity act, ActionChooserFragment fragment, 
            List<ActionChooserItem> list) {

        items = list;
        activity = act;
        host = fragment;
    }
    
    @Override
    public int getCount() {

        // The count does not follow the list size, so the grid always has twelve cells; with five
        // items, positions 5 to 11 render as disabled blanks.
        return 12;
    }

    @Override
    public Object getItem(int position) {

        // Returns null for a position with no list entry, such as 7 when the list holds five
        // items.
        try {
            
            return items.get(position);
        }
        catch (IndexOutOfBoundsException e) {
            
            return null;
        }
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            
            // Splits the grid height into four rows: an 800-pixel-tall grid gives 200-pixel cells.
            // Before the grid is laid out its height is 0, giving 0, so the check below falls back
            // to MATCH_PARENT.
            int gridItemHeight = host.gridView.getHeight() / 4;
            if (gridItemHeight <= 0) {
                
                gridItemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            
            convertView = View.inflate(host.getActivity(), 
                    R.layout.activity_action_chooser_grid_item, null);
            // The height is set only on newly created cells; a recycled cell keeps the height it
            // got when first inflated.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, gridItemHeight);
            convertView.setLayoutParams(params);
            
            // The recycled branch below reads this holder back from the view's tag, so it relies
            // on the holder storing itself there.
            ActionGridItemHolder holder = new ActionGridItemHolder(convertView);
            
            // Fill content.
            try {
                
                // get throws IndexOutOfBoundsException for positions past the list, which jumps to
                // the catch below and renders a blank cell.
                ActionChooserItem item = items.get(position);
                
                if (item.iconRes != 0) {
                    
                    holder.iconView.setImageResource(item.iconRes);
                }
                else {
                    
                    // Resource id 0 clears any image left on the view, which matters when a view
                    // is reused.
                    holder.iconView.setImageResource(0);
                }
                
                if (item.iconRes != 0) {
                    
                    holder.iconView.setImageResource(item.iconRes);
                }
                else {
                    
                    holder.iconView.setImageResource(0);
                }
                
                if (item.labelRes != 0) {
                    
                    holder.labelView.setText(item.labelRes);
                }
                else {
                    
                    // Uses the empty-string resource when the item has no descriptor label, so
                    // stale text from a reused view does not remain.
                    holder.labelView.setText(R.string.empty);
                }
                
                // The marker shows whenever the key exists; the stored value is not read.
                String markerName = "plugin:" + item.plugin.getName();
                
                if (activity.preferences.contains(markerName)) {
                    
                    holder.markerView.setVisibility(View.VISIBLE);
                }
                else {
                    
                    holder.markerView.setVisibility(View.GONE);
                }
                
                // Enable the item.
                holder.iconView.setVisibility(View.VISIBLE);
                // Visibility and background are set in both outcomes because a reused view may
                // have been enabled or disabled last time.
                holder.labelView.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundResource(R.drawable.list_selector);
            }
            catch (IndexOutOfBoundsException e) {
                
                // Disable the item.
                holder.iconView.setVisibility(View.GONE);
                holder.labelView.setVisibility(View.GONE);
                holder.markerView.setVisibility(View.GONE);
                holder.itemView.setBackgroundResource(R.color.list_view_item_background_default);
            }
            
            return convertView;
        }
        else {
            
            // Reuses the holder created with this view; the filling below mirrors the new-view
            // branch.
            ActionGridItemHolder holder = (ActionGridItemHolder)convertView.getTag();

            // Fill content.
            try {
            
                ActionChooserItem item = items.get(position);
                
                if (item.iconRes != 0) {
                    
                    holder.iconView.setImageResource(item.iconRes);
                }
                else {
                    
                    holder.iconView.setImageResource(0);
                }
                
                if (item.iconRes != 0) {
                    
                    holder.iconView.setImageResource(item.iconRes);
                }
                else {
                    
                    holder.iconView.setImageResource(0);
                }
                
                if (item.labelRes != 0) {
                    
                    holder.labelView.setText(item.labelRes);
                }
                else {
                    
                    holder.labelView.setText(R.string.empty);
                }
                
                String markerName = "plugin:" + item.plugin.getName();
                if (activity.preferences.contains(markerName)) {
                    
                    holder.markerView.setVisibility(View.VISIBLE);
                }
                else {
                    
                    holder.markerView.setVisibility(View.GONE);
                }
                
                // Enable the item.
                holder.iconView.setVisibility(View.VISIBLE);
                holder.labelView.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundResource(R.drawable.list_selector);
            }
            catch (IndexOutOfBoundsException e) {
                
                // Disable the item.
                holder.iconView.setVisibility(View.GONE);
                holder.labelView.setVisibility(View.GONE);
                holder.markerView.setVisibility(View.GONE);
                holder.itemView.setBackgroundResource(R.color.list_view_item_background_default);
            }
            
            return convertView;
        }
    }
}
