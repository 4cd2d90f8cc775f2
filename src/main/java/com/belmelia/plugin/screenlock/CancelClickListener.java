/*
 * Cancel button handler: finishes the host activity without requesting device admin.
 */
package com.belmelia.plugin.screenlock;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final ActivateDialogFragment fragment;

	CancelClickListener(ActivateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
