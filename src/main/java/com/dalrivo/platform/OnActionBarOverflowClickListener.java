/*
 * Callback that SkeletonActivity invokes when its action bar overflow button is clicked.
 */
package com.dalrivo.platform;

import android.view.View;

public interface OnActionBarOverflowClickListener {

    void onActionBarOverFlowButtonClick(View anchor);
}
