/*
 * Callback that SkeletonActivity invokes when its action bar home-and-up area is clicked.
 */
package com.dalrivo.platform;

import android.view.View;

public interface OnActionBarHomeUpClickListener {
    
    void onActionBarHomeAndUpClick(View homeAndUp);
}
