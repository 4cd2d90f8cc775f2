/*
 * Backs a list of ActionMenuItem entries for HomeActivity, kept in the order addItems receives
 * them. getView fills each row's label and icon from the item's resource ids. It shows the mark
 * image only for enabled items, reading the holder back from the row's tag when a row is recycled.
 */
package com.dalrivo.platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrivo.platform.menu.ActionMenuItem;

import java.util.ArrayList;
import java.util.List;

final class ActionMenuAdapter extends BaseAdapter {



    private final List<ActionMenuItem> items;
    
    private final HomeActivity activity;
    
    public ActionMenuAdapter(HomeActivity activity) {
        
        items = new ArrayList<ActionMenuItem>();
        this.activity = activity;
    }
    
    public void addItems(ActionMenuItem...array) {
        
        for (ActionMenuItem i : array) {
            
            items.add(i);
        }
    }
    
    @Override
    public int getCount() {
        
        return items.size();
    }

    @Override
    public Object getItem(int position) {

        // Throws IndexOutOfBoundsException for a position outside the added items, unlike the null
        // return in ActionChooserAdapter.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        if (convertView == null) {
            
            convertView = View.inflate(activity, R.layout.action_menu_item, null);
            ActionMenuItemHolder holder = new ActionMenuItemHolder(convertView);
            ActionMenuItem item = (ActionMenuItem)getItem(position);
            holder.label.setText(item.getLabelRes());
            holder.icon.setImageResource(item.getIconRes());
            
            if (item.isEnabled()) {
                
                holder.mark.setVisibility(View.VISIBLE);
            }
            else {
                
                // INVISIBLE rather than GONE keeps the space the mark takes in the row layout.
                holder.mark.setVisibility(View.INVISIBLE);
            }
            
            return convertView;
        }
        
        // Works because ActionMenuItemHolder stores itself as the view's tag when created in the
        // branch above.
        ActionMenuItemHolder holder = (ActionMenuItemHolder)convertView.getTag();
        
        ActionMenuItem item = (ActionMenuItem)getItem(position);
        holder.label.setText(item.getLabelRes());
        holder.icon.setImageResource(item.getIconRes());
        
        if (item.isEnabled()) {
            
            holder.mark.setVisibility(View.VISIBLE);
        }
        else {
            
            holder.mark.setVisibility(View.INVISIBLE);
        }
        
        return convertView;
    }
}
