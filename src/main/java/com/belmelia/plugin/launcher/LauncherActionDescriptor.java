/*
 * Describes the launcher action to the framework: fixed icon, label and description resources,
 * LauncherSettingFragment as its editor, and a per-setting icon and label taken from the target
 * app. getIcon and getLabel resolve the same way. Both return null when the package is empty or
 * not installed. They return the application's icon or label when no class is stored or the class
 * resolves to no activity, and otherwise the resolved activity's own icon or label.
 */
package com.belmelia.plugin.launcher;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.action.DefaultActionDescriptor;

import java.util.List;

class LauncherActionDescriptor extends DefaultActionDescriptor<LauncherAction, LauncherSetting> {

    @Override
    public int getActiveIconId() {
        // The active and inactive states share the same icon.
        return R.drawable.action_launcher_icon;
    }

    @Override
    public Drawable getIcon(LauncherSetting setting) {
        Drawable icon = null;
        if (setting != null) {
            String className = setting.getClassName();
            String pkgName = setting.getPackageName();
            PackageManager pm = context.getPackageManager();
            // An empty package name gives null.
            if (!TextUtils.isEmpty(pkgName)) {
                try {
                    // This lookup only checks that the package is installed: NameNotFoundException
                    // returns null before any icon is loaded.
                    @SuppressWarnings("unused")
                    ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
                } catch (NameNotFoundException e) {
                    return icon;
                }
                if (TextUtils.isEmpty(className)) {
                    try {
                        // A failure here leaves icon null.
                        icon = pm.getApplicationIcon(pkgName);
                    } catch (NameNotFoundException e) {
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(pkgName, className);
                    // An intent with an explicit component matches at most that one activity; an
                    // empty result means the class does not resolve, so the app icon is used.
                    List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
                    if (null != list && !list.isEmpty()) {
                        ResolveInfo info = list.get(0);
                        icon = info.activityInfo.loadIcon(pm);
                    } else {
                        try {
                            icon = pm.getApplicationIcon(pkgName);
                        } catch (NameNotFoundException e) {
                        }
                    }
                }
            }
        }
        return icon;
    }

    @Override
    public int getInactiveIconId() {
        return R.drawable.action_launcher_icon;
    }

    @Override
    public String getLabel(LauncherSetting setting) {
        String label = null;
        if (setting == null) {
            // With no setting, the superclass label is used, unlike getIcon, which returns null.
            label = super.getLabel(setting);
        } else {
            String className = setting.getClassName();
            String pkgName = setting.getPackageName();
            PackageManager pm = context.getPackageManager();
            if (!TextUtils.isEmpty(pkgName)) {
                try {
                    // Same installed check as in getIcon: a missing package returns null, not the
                    // superclass label.
                    @SuppressWarnings("unused")
                    ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
                } catch (NameNotFoundException e) {
                    return label;
                }
                if (TextUtils.isEmpty(className)) {
                    try {
                        ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
                        label = String.valueOf(pm.getApplicationLabel(info));
                    } catch (NameNotFoundException e) {
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(pkgName, className);
                    List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
                    if (null != list && !list.isEmpty()) {
                        ResolveInfo info = list.get(0);
                        label = String.valueOf(info.activityInfo.loadLabel(pm));
                    } else {
                        // No matching activity, so the application label is used, the same result
                        // as when no class is stored.
                        try {
                            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
                            label = String.valueOf(pm.getApplicationLabel(info));
                        } catch (NameNotFoundException e) {
                        }
                    }
                }
            }
        }
        return label;
    }

    @Override
    public int getLabelId() {
        return R.string.action_launcher_label;
    }

    @Override
    public int getDescriptionId() {
        return R.string.action_launcher_description;
    }

    @Override
    public Class<? extends ActionFragment<?>> getFragmentClass() {
        // The framework opens this fragment to edit a LauncherSetting.
        return LauncherSettingFragment.class;
    }

}
