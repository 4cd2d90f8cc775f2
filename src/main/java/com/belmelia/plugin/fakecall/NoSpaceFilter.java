/*
 * Input filter that removes spaces from text typed or pasted into the number field.
 */
package com.belmelia.plugin.fakecall;

import android.text.InputFilter;
import android.text.Spanned;

class NoSpaceFilter implements InputFilter {
    final FakeCallSettingFragment settingFragment;

    NoSpaceFilter(FakeCallSettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Copies the non-space characters to the front of v2; the unused tail stays as null
        // characters, which trim drops since it removes characters up to U+0020, so "1 2" becomes
        // "12" plus one null, then "12". Empty input, as when deleting, returns null and the
        // change is accepted as is.
        if (source.length() >= 1) {
            char[] v = source.toString().toCharArray();
            char[] v2 = new char[v.length];
            int j = 0;
            for (int i = 0; i < v.length; i++) {
                if (v[i] != ' ') {
                    v2[j] = v[i];
                    j++;
                }
            }
            return String.valueOf(v2).trim();
        } else {
            return null;
        }
    }
}
