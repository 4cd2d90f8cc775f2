package com.dalrivo.platform;

import android.view.View;

/**
 * Swallows every long click on its view; returning true marks the click handled.
 */
class WebLongClickListener implements View.OnLongClickListener {

    
    final WebActivity activity;
    
    WebLongClickListener(WebActivity act) {

        activity = act;
    }
    
    @Override
    public boolean onLongClick(View v) {

        // Consume long clicks so nothing else handles them.
        return true;
    }

}
