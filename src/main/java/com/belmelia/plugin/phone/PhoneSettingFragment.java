/*
 * Screen for editing the phone action's number, with a text field and a button that opens a
 * contact picker. A number picked from contacts arrives in onActivityResult, is held in
 * selectedPhoneNumber, and is copied into the field on the next onResume. saveSetting then checks
 * the field and writes both the gesture binding and the setting through the framework
 * repositories.
 */
package com.belmelia.plugin.phone;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

public class PhoneSettingFragment extends ActionFragment<PhoneSetting> {
	private EditText phoneNumberEdit;// 电话号码输入框
	private ImageView selectContactButton;// 选取联系人按钮
	// 当用户选择了电话号码的时候，赋值这个对象，表示用户操作过
	// 任何此次修改的数据，如果重新快起来本Activity，
	// 总不至于输入框中的数据消失，而不是上次保存的电话信息
	private String selectedPhoneNumber = null;

	@Override
	public int getLayoutId() {
		return R.layout.action_phone_setting_fragment;
	}

	@Override
	public int getTitleId() {
		return R.string.action_phone_title;
	}

	@Override
	public void saveSetting() {
		// An empty field aborts the save with an ActionException carrying the localized error
		// text, and nothing is written.
		if (phoneNumberEdit.length() <= 0) {
			throw new ActionException(this
					.getString(R.string.action_phone_err_phone_number));
		} else {
			super.saveSetting();
			String phoneNumber = phoneNumberEdit.getText().toString();
			PhoneSetting setting = getCurrentSetting();
			String gestureId = getGestureSignature();
			String actionEntityId = getActionEntity().getId();
			// The binding links the gesture to this action entity and is saved on every successful
			// save, whether the setting is new or existing.
			ActionBinding ab = new ActionBinding(gestureId, actionEntityId);
			if (setting != null) {
				setting.setPhoneNumber(phoneNumber);
			} else {
				// A new setting gets an id joined from gesture and entity id; gesture g1 and
				// entity e2 give g1:e2.
				String id = gestureId + ":" + actionEntityId;
				setting = new PhoneSetting(id, gestureId, phoneNumber);
			}
			getRepository(ActionBinding.class).save(ab);
			getSettingRepository().save(setting);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any successful result is read as a contact pick, and the last path segment of its URI is
		// taken as the contact id.
		if (Activity.RESULT_OK == resultCode) {
			Activity activity = this.getActivity();
			android.net.Uri uri = data.getData();
			String contactId = uri.getLastPathSegment();

			Cursor phones = null;
			try { // 查询联系人电话号码
				phones = activity.getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
						new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
						ContactsContract.CommonDataKinds.Phone.CONTACT_ID
								+ "=?", new String[] { contactId }, null);
				// 获取联系人的电话号码
				if (phones.moveToFirst()) {
					// Only the first phone row is taken when the contact has several numbers; with
					// none, the field keeps its text.
					selectedPhoneNumber = phones.getString(0);
				}
			} finally {
				// The cursor is closed even when the query or the read throws.
				if (phones != null && !phones.isClosed()) {
					phones.close();
				}
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = super.onCreateView(inflater, container,
				savedInstanceState);

		phoneNumberEdit = (EditText) rootView
				.findViewById(R.id.fragment_action_phone_number_et);
		selectContactButton = (ImageView) rootView
				.findViewById(R.id.fragment_action_select_phone_number);
		selectContactButton.setOnClickListener(new SelectContactClickListener(
				this));
		// The saved number fills the field when the screen is made; later resumes keep what was typed.
		PhoneSetting setting = getCurrentSetting();
		if(setting!=null&&!TextUtils.isEmpty(setting.getPhoneNumber()))
			phoneNumberEdit.setText(setting.getPhoneNumber());
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// A number picked from contacts replaces the field once; onResume runs after
		// onActivityResult, so the pick reaches the field here.
		if(selectedPhoneNumber!=null)
			phoneNumberEdit.setText(selectedPhoneNumber);
		selectedPhoneNumber = null;
	}
}
