/*
 * Closes the activity passed at construction when the clicked view is tapped.
 */
package com.belmelia.plugin.toolbox;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final ToolboxShowFragment fragment;

	FinishClickListener(ToolboxShowFragment fragment, Activity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	private final Activity activity;

	@Override
	public void onClick(View v) {
		// Ends the hosting activity outright rather than only closing the panel.
		activity.finish();
	}

}
