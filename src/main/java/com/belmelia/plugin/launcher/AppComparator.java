/*
 * Orders AppInfo entries for the chooser: higher priority first, and entries with equal priority
 * ascending by their pinyin string.
 */
package com.belmelia.plugin.launcher;

import java.util.Comparator;

class AppComparator implements Comparator {

    public int compareApps(AppInfo lhs, AppInfo rhs) {
        if (lhs.priority == rhs.priority)
            return lhs.pinyin.compareTo(rhs.pinyin);
        else
            return rhs.priority - lhs.priority;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareApps((AppInfo) lhs, (AppInfo) rhs);
    }

}
