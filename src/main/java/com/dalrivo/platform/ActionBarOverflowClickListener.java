/*
 * Forwards a click on the action bar's overflow button to the listener set through
 * SkeletonActivity.setOverflowListener, passing the button as the view.
 */
package com.dalrivo.platform;

import android.view.View;

class ActionBarOverflowClickListener implements View.OnClickListener {

    
    final SkeletonActivity activity;
    
    private final OnActionBarOverflowClickListener listener;
    
    ActionBarOverflowClickListener(SkeletonActivity act, OnActionBarOverflowClickListener listener) {

        activity = act;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        listener.onActionBarOverFlowButtonClick(v);
    }
}
