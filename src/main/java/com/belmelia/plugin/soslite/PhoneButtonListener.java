package com.belmelia.plugin.soslite;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contact picker; SosLiteFragment.onActivityResult reads the picked contact's number.
 */
class PhoneButtonListener implements View.OnClickListener {

	private static final int REQUEST_PICK_CONTACT = 1;

	final SosLiteFragment fragment;

	PhoneButtonListener(SosLiteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI), REQUEST_PICK_CONTACT);
	}
}
