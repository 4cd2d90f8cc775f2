/*
 * Handles taps in the app chooser as a single-choice toggle: tapping the selected entry clears the
 * selection, and tapping another entry selects it alone.
 */
package com.belmelia.plugin.launcher;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener {

    final LauncherSettingFragment fragment;

    AppItemClickListener(LauncherSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        AppInfo info = (AppInfo) adapter.getItem(position);
        boolean state = info.selected;

        // Every entry is cleared first so at most one stays selected.
        for (AppInfo i : fragment.adapter.items)
            i.selected = false;

        info.selected = !state;
        if (info.selected) {
            LauncherSettingFragment.selectedPackage = info.packageName;
            LauncherSettingFragment.selectedClass = info.className;
        } else {
            // Empty strings, not null, mark that nothing is selected; saveSetting rejects this
            // through TextUtils.isEmpty.
            LauncherSettingFragment.selectedPackage = "";
            LauncherSettingFragment.selectedClass = "";
        }

        fragment.adapter.notifyDataSetInvalidated();
    }

}
