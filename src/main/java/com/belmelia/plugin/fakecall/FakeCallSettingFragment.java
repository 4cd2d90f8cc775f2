/*
 * Settings screen for the fake call, where the user edits the contact name and number that the
 * call screens show and saves them together with the gesture binding. onCreateView fills the
 * fields from the saved setting or default strings, attaches the length watchers and the number's
 * input filters, and creates the shared toast that the watchers use. onActivityResult fills the
 * number from a picked contact, and saveSetting checks both fields before saving the binding and
 * the setting.
 */
package com.belmelia.plugin.fakecall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

/**
 * 来电自定义设置页面
 */
@SuppressLint("ShowToast")
public class FakeCallSettingFragment extends
        ActionFragment<FakeCallSetting> {
    // 自定义来电联系人姓名文本框
    EditText nameEdit;
    // 输入联系人电话文本框
    EditText numberEdit;
    // 获取联系人姓名
    private String contactName;
    // 获取联系人电话
    private String phoneNumber;
    // 提示错误信息
    static Toast toast;

    @Override
    public int getLayoutId() {
        return R.layout.action_fakecall_setting_fragment;
    }

    /**
     * Used only on the number field: at most 16 characters and no spaces, and the filters run in
     * array order; with PhoneNumberWatcher's limit of 15, a 16th character gets past this filter
     * but is then removed by the watcher.
     */
    public void setInputFilters(final EditText editText) {
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(16);// 设置最大长度
        filterArray[1] = new NoSpaceFilter(this);  // 禁止输入空格
        editText.setFilters(filterArray);
    }

    @Override
    public int getTitleId() {
        return R.string.action_fakecall_title;
    }

    @Override
    public void saveSetting() {
        // 来电自定义联系人姓名
        String contactName = nameEdit.getText().toString();
        // 来电自定义联系人电话号码
        String phoneNumber = numberEdit.getText().toString();
        // 设置手势
        String gesture = getGestureSignature();
        // 动作唯一ID
        String id = getActionEntity().getId();
        // The binding links the gesture to this action's id; it is built before the checks below
        // but saved only after both fields pass.
        ActionBinding binding = new ActionBinding(gesture, id);

        // 联系人与电话号码都为空，提示错误信息
        if (contactName.length() <= 0 && phoneNumber.length() <= 0) {
            throw new ActionException(getString(R.string.action_fakecall_err_msg_phone));
        }
        // 联系人姓名为空，提示错误信息
        if (contactName.length() <= 0) {
            throw new ActionException(getString(R.string.action_fakecall_err_msg_content));
        }
        // 联系人电话为空，提示错误信息
        if (phoneNumber.length() <= 0) {
            throw new ActionException(getString(R.string.action_fakecall_err_phone_number));
        }

        // An existing setting is updated in place and keeps its id; a new one gets the id
        // gesture:id, so gesture G with action id 7 gives G:7.
        FakeCallSetting settings = getCurrentSetting();
        if (settings != null) {
            settings.setContactName(contactName);
            settings.setPhoneNumber(phoneNumber);
        } else {
            settings = new FakeCallSetting(gesture + ":" + id,
                    gesture, contactName, phoneNumber);
        }

        // 保存手势绑定
        getRepository(ActionBinding.class).save(binding);
        // 保存来电设置
        getSettingRepository().save(settings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled; the returned data must carry a URI whose last path
        // segment is used as the contact id.
        if (Activity.RESULT_OK == resultCode) {
            Activity activity = getActivity();
            String uri = data.getData().getLastPathSegment();
            Cursor cursor = null;
            try {
                // Queries the phone numbers of that contact and takes only the first row; a
                // contact with no number leaves the field unchanged.
                cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
                        new String[]{Phone.NUMBER}, Phone.CONTACT_ID + "=?",
                        new String[]{uri}, null);
                if (cursor.moveToFirst()) {
                    phoneNumber = cursor.getString(0);
                    numberEdit.setText(phoneNumber);
                }
            } finally {
                // The cursor is closed in finally even when reading it fails.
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

        nameEdit = (EditText) view.findViewById(R.id.fragment_action_fakecall_msg_et);
        numberEdit = (EditText) view.findViewById(R.id.fragment_action_fakecall_number_et);

        //填充默认自定义来电联系人电话
        FakeCallSetting tempSetting = getCurrentSetting();
        if (tempSetting != null && !TextUtils.isEmpty(tempSetting.getPhoneNumber())) {
            phoneNumber = tempSetting.getPhoneNumber();
        } else {
            phoneNumber = getString(R.string.action_fakecall_default_contact_phone);
        }
        //填充默认自定义来电姓名
        if (tempSetting != null && !TextUtils.isEmpty(tempSetting.getContactName())) {
            contactName = tempSetting.getContactName();
        } else {
            contactName = getString(R.string.action_fakecall_default_contact_name);
        }

        numberEdit.setText(phoneNumber);
        nameEdit.setText(contactName);

        // 将光标移动到文本框合适位置
        if (contactName != null && !TextUtils.isEmpty(contactName)) {
            nameEdit.setSelection(contactName.length());
        }

        // Filters go only on the number field; the name relies on ContactNameWatcher's
        // 20-character limit, and the text set above is not passed through them.
        setInputFilters(numberEdit);

        // toast is static and created once, so both watchers reuse one Toast and replace its text
        // instead of stacking new ones.
        if (null == toast) {
            toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }

        // Watchers are added after the fields are filled, so the initial values do not trigger the
        // length checks.
        nameEdit.addTextChangedListener(new ContactNameWatcher(this));

        numberEdit.addTextChangedListener(new PhoneNumberWatcher(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Moves the cursor to the end of the name each time the screen resumes, for example after
        // returning from the contact picker.
        super.onResume();
        String name = nameEdit.getText().toString();
        if (name.length() > 0)
            nameEdit.setSelection(name.length());
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
