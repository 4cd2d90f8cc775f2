/*
 * Turns a click on the action bar's home-and-up area into a call on the listener passed to
 * SkeletonActivity.setHomeAndUpListener, handing over the clicked view.
 */
package com.dalrivo.platform;

import android.view.View;

class ActionBarHomeUpClickListener implements View.OnClickListener {

    
    final SkeletonActivity activity;
    
    private final OnActionBarHomeUpClickListener listener;
    
    ActionBarHomeUpClickListener(SkeletonActivity act, OnActionBarHomeUpClickListener listener) {

        activity = act;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        listener.onActionBarHomeAndUpClick(v);
    }
}
