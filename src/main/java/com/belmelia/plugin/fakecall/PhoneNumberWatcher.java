/*
 * Caps the phone number field at 15 characters counted after trimming: a longer text shows the
 * shared toast from FakeCallSettingFragment and the character just before the cursor is removed.
 */
package com.belmelia.plugin.fakecall;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberWatcher implements TextWatcher {
    final FakeCallSettingFragment settingFragment;

    PhoneNumberWatcher(FakeCallSettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int editStart = settingFragment.numberEdit.getSelectionStart();
        int editEnd = settingFragment.numberEdit.getSelectionEnd();
        // Leading and trailing whitespace does not count; typing a 16th digit at the end leaves
        // the cursor at 16, so delete(15, 16) removes it again.
        String text = s.toString().trim();
        boolean isBeyond = text.length() > 15 ? true : false;
        if (isBeyond) {
            FakeCallSettingFragment.toast.setText(R.string.action_fakecall_err_num_maxlen);
            FakeCallSettingFragment.toast.show();
            s.delete(editStart - 1, editEnd);
            settingFragment.numberEdit.setTextKeepState(s);
        }
    }

}
