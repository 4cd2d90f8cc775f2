/*
 * Settings screen for the SOS action, where the user enters the emergency number and the message
 * text. onCreateView binds the fields and fills them from any stored SosSetting. A contact chosen
 * with the phone button comes back through onActivityResult, which holds the number in a field
 * until onResume copies it into the number box. saveSetting checks both fields, then stores the
 * gesture binding and the setting.
 */
package com.belmelia.plugin.soslite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

public class SosLiteFragment extends ActionFragment<SosSetting> {

	private EditText numberEdit;
	private EditText messageEdit;
	private ImageView phoneButton;

	/**
	 * Number read from a picked contact. It is held only between onActivityResult and the next
	 * onResume, which clears it.
	 */
	private String phoneNumber;

	@Override
	public int getLayoutId() {
		return R.layout.action_soslite_fragment;
	}

	@Override
	public int getTitleId() {
		return R.string.action_soslite_title;
	}

	@Override
	public void saveSetting() {

		String phoneNumber = numberEdit.getText().toString();
		String message = messageEdit.getText().toString();

		String gesture = getGestureSignature();
		String actionId = getActionEntity().getId();

		// Built before the checks, but saved only if both fields are non-empty.
		ActionBinding binding = new ActionBinding(gesture, actionId);

		// An empty number or message stops the save with a localized ActionException before
		// anything is written.
		if (phoneNumber.length() <= 0) {
			throw new ActionException(getString(R.string.action_soslite_err_phone_number));
		}
		if (message.length() <= 0) {
			throw new ActionException(getString(R.string.action_soslite_err_msg_content));
		}
		super.saveSetting();
		SosSetting setting = getCurrentSetting();

		if (setting != null) {
			setting.setPhoneNumber(phoneNumber);
			setting.setMessageContent(message);
		} else {
			// With no existing setting, a new one gets the id gesture + ":" + actionId; for
			// example, gesture "g1" and action "sos" give "g1:sos".
			setting = new SosSetting(gesture + ":" + actionId, gesture,
					phoneNumber, message);
		}
		getRepository(ActionBinding.class).save(binding);
		getSettingRepository().save(setting);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_OK == resultCode) {
			Activity activity = getActivity();
			// The picked contact URI ends in the contact's id, which selects that contact's phone
			// rows; only the first row's number is kept.
			String contactId = data.getData().getLastPathSegment();
			Cursor cursor = null;
			try {
				cursor = activity.getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
						new String[] { Phone.DATA }, Phone.CONTACT_ID + "=?",
						new String[] { contactId }, null);
				// With no phone rows, phoneNumber stays as it was, so onResume leaves the typed
				// number alone.
				if (cursor.moveToFirst()) {
					phoneNumber = cursor.getString(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The cursor is closed on every path, including a failed query.
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		numberEdit = (EditText) view
				.findViewById(R.id.fragment_action_soslite_number_et);
		messageEdit = (EditText) view
				.findViewById(R.id.fragment_action_soslite_msg_et);
		phoneButton = (ImageView) view
				.findViewById(R.id.fragment_action_soslite_phone_number_ib);
		phoneButton.setOnClickListener(new PhoneButtonListener(this));
		// The saved number and message fill the fields when the screen is made; later resumes keep
		// what was typed.
		SosSetting setting = getCurrentSetting();
		if (setting != null) {
			numberEdit.setText(setting.getPhoneNumber());
			messageEdit.setText(setting.getMessageContent());
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A number picked from contacts replaces only the number, once.
		if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
			numberEdit.setText(phoneNumber);
			numberEdit.setSelection(phoneNumber.length());
		}
		phoneNumber = null;
	}

}
