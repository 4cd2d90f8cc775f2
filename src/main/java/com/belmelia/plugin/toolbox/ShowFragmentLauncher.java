/*
 * Sends the panel's activity launches through the showing fragment, so the results come back to
 * that fragment.
 */
package com.belmelia.plugin.toolbox;

import android.content.Intent;

class ShowFragmentLauncher implements ActivityLauncher {

	final ToolboxShowFragment fragment;

	ShowFragmentLauncher(ToolboxShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void startActivityForResult(Intent intent, int code) {
		fragment.startActivityForResult(intent, code);
	}
}
