/*
 * Moves the owning fragment's tab indicator to index 2, the WALKING position in TransportMode, on
 * each click.
 */
package com.belmelia.plugin.location;

import android.view.View;

class WalkClickListener implements View.OnClickListener {

	final LocationSettingFragment fragment;
	
	
	WalkClickListener(LocationSettingFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		this.fragment.moveIndicator(2);
	}

}
