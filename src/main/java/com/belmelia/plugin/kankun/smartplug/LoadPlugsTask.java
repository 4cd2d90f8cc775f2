/*
 * Runnable posted to the fragment's worker handler so loadPlugs runs off the main thread.
 */
package com.belmelia.plugin.kankun.smartplug;

class LoadPlugsTask implements Runnable {

	final SmartPlugSettingFragment fragment;

	LoadPlugsTask(SmartPlugSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.loadPlugs();
	}
}
