package com.belmelia.plugin.screenlock;

import android.content.IntentFilter;
import android.view.View;

class ActivateClickListener implements View.OnClickListener {
	final ActivateDialogFragment fragment;

	ActivateClickListener(ActivateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The receiver is registered before the request starts, so the DEVICE_ADMIN_ENABLED
		// broadcast cannot be missed. The fragment keeps it for onDestroy; a second tap replaces
		// the one registered by the first.
		if (fragment.receiver != null)
			fragment.getActivity().unregisterReceiver(fragment.receiver);
		fragment.receiver = new ScreenLockAdminReceiver();
		IntentFilter filter = new IntentFilter(
				"android.app.action.DEVICE_ADMIN_ENABLED");
		fragment.getActivity().registerReceiver(fragment.receiver,
				filter);

		fragment.requestDeviceAdmin();
	}
}
