package com.belmelia.plugin.phone;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contact picker; PhoneSettingFragment.onActivityResult reads the picked contact's id
 * from the last segment of the returned contact URI.
 */
class SelectContactClickListener implements View.OnClickListener {

	final PhoneSettingFragment fragment;

	SelectContactClickListener(PhoneSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		fragment.startActivityForResult(intent, 1);
	}
}
