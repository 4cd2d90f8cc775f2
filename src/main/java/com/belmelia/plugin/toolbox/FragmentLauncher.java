/*
 * Routes the panel's startActivityForResult calls through the settings fragment, so results reach
 * that fragment's onActivityResult, which forwards them to the panel.
 */
package com.belmelia.plugin.toolbox;

import android.content.Intent;

class FragmentLauncher implements ActivityLauncher {
	final ToolboxSettingFragment fragment;

	FragmentLauncher(ToolboxSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void startActivityForResult(Intent intent, int code) {
		fragment.startActivityForResult(intent, code);
	}

}
