/*
 * Caches the label, mark and icon views of one action menu row and stores itself as the row's tag,
 * so a recycled row can be refilled without repeating findViewById.
 */
package com.dalrivo.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ActionMenuItemHolder {


    final TextView label;
    
    final ImageView mark;
    
    final ImageView icon;
    
    public ActionMenuItemHolder(View view) {

        view.setTag(this);
        
        label = (TextView)view.findViewById(R.id.menu_item_label);
        mark = (ImageView)view.findViewById(R.id.menu_item_mark);
        icon = (ImageView)view.findViewById(R.id.menu_item_icon);
    }

}
