/*
 * One row of the plug list, copied from a PlugInfo; it starts selected when its MAC equals the
 * fragment's current plugMac.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.text.TextUtils;

import service.model.PlugInfo;

final class PlugItem {

    final String plugMac;
    final String plugName;
    boolean selected; // 是否选中
    final int status; // 插座的状态

    public PlugItem(PlugInfo info, SmartPlugSettingFragment fragment) {
        plugMac = info.getMac();
        plugName = info.getName();
        status = info.getStatus();
        // A null or empty fragment MAC selects nothing.
        if (!TextUtils.isEmpty(fragment.plugMac) && fragment.plugMac.equals(plugMac)) {
            selected = true;
        } else {
            selected = false;
        }
    }
}
