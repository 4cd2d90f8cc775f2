/*
 * Moves the owning fragment's tab indicator to index 0, the CAR position in TransportMode, on each
 * click.
 */
package com.belmelia.plugin.location;

import android.view.View;

class CarClickListener implements View.OnClickListener {

	final LocationSettingFragment fragment;
	
	
	CarClickListener(LocationSettingFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		this.fragment.moveIndicator(0);
	}

}
