/*
 * Caps the contact name field at 20 characters: after each edit, a longer text shows the shared
 * toast from FakeCallSettingFragment and the character just before the cursor is removed.
 */
package com.belmelia.plugin.fakecall;

import android.text.Editable;
import android.text.TextWatcher;

class ContactNameWatcher implements TextWatcher {
    final FakeCallSettingFragment settingFragment;

    ContactNameWatcher(FakeCallSettingFragment settingFragment) {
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
        // The cursor position is read so the deletion hits the character just typed; typing a 21st
        // character at the end leaves the cursor at 21, so delete(20, 21) removes it.
        int editStart = settingFragment.nameEdit.getSelectionStart();
        int editEnd = settingFragment.nameEdit.getSelectionEnd();

        boolean isBeyond = s.toString().length() > 20 ? true : false;
        if (isBeyond) {
            FakeCallSettingFragment.toast.setText(R.string.action_fakecall_err_msg_maxlen);
            FakeCallSettingFragment.toast.show();
            s.delete(editStart - 1, editEnd);
            settingFragment.nameEdit.setTextKeepState(s);
        }
    }
}
