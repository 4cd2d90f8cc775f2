/*
 * Builds one chooser entry from a launcher activity's ResolveInfo. It gathers the package, class,
 * icon and trimmed label, a pinyin sort key with no spaces, a priority from
 * LauncherSettingFragment.PRIORITY_MAP (0 when the package is not listed), and whether the entry
 * matches the fragment's current static selection. AppLoadTask creates these on a worker thread,
 * AppComparator sorts them and AppListAdapter draws them.
 */
package com.belmelia.plugin.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.dalrivo.framework.util.PackageUtils;

final class AppInfo {

    String packageName;

    String className;

    Drawable icon;

    String label;

    /**
     * Sort key used by AppComparator; it is empty when no label could be found.
     */
    String pinyin;

    boolean selected;

    int priority;

    public AppInfo(Context context, ResolveInfo resolveInfo) {
        PackageManager pm = context.getPackageManager();

        this.packageName = resolveInfo.activityInfo.packageName;
        if (LauncherSettingFragment.PRIORITY_MAP.containsKey(this.packageName))
            this.priority = LauncherSettingFragment.PRIORITY_MAP.get(this.packageName);
        else
            this.priority = 0;
        this.className = resolveInfo.activityInfo.name;
        this.icon = PackageUtils.getActivityIcon(packageName, className);
        // A labelRes of 0 means the manifest gives no label resource id, so the label is fetched
        // through PackageUtils instead of loadLabel.
        if (resolveInfo.activityInfo.labelRes == 0) {
            this.label = PackageUtils.getActivityLabel(packageName, className);
        } else
            this.label = resolveInfo.activityInfo.loadLabel(pm).toString();

        if (this.label == null) {
            this.label = "";
            this.pinyin = "";
        } else {
            this.label = this.label.trim();
            this.pinyin = PinyinUtil.toPinyin(context, this.label);
            // The spaces toPinyin puts after each syllable are removed, so "wei xin" sorts as
            // "weixin".
            this.pinyin = this.pinyin.replace(" ", "");
        }
        this.selected = LauncherSettingFragment.selectedPackage != null
                && LauncherSettingFragment.selectedPackage.equals(this.packageName)
                && LauncherSettingFragment.selectedClass != null
                && LauncherSettingFragment.selectedClass.equals(this.className);
    }

    @Override
    public String toString() {
        return "MyAppInfo [mPackageName=" + packageName + ", mClassName=" + className + ", mLabel=" + label + ", mLablePY=" + pinyin + "]";
    }
}
