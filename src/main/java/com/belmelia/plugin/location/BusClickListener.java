/*
 * Moves the owning fragment's tab indicator to index 1, the BUS position in TransportMode, on each
 * click.
 */
package com.belmelia.plugin.location;

import android.view.View;

class BusClickListener implements View.OnClickListener {

	final LocationSettingFragment fragment;
	
	
	BusClickListener(LocationSettingFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		this.fragment.moveIndicator(1);
	}

}
