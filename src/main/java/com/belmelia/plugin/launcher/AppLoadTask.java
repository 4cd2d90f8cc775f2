/*
 * Runs on a worker thread started by LauncherSettingFragment.loadApps. It queries every launcher
 * activity, wraps each one in an AppInfo, and hands the list to the fragment's handler as message
 * what 0, which is sorted and displayed on the handler's thread.
 */
package com.belmelia.plugin.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

class AppLoadTask implements Runnable {

    final LauncherSettingFragment fragment;

    AppLoadTask(LauncherSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        fragment.appList = fragment.getActivity().getPackageManager().queryIntentActivities(intent, 0);
        List<AppInfo> list = new ArrayList<AppInfo>();
        Context context = this.fragment.getActivity();
        Message message = fragment.handler.obtainMessage();
        // When the query returns null or an empty list, no message is sent at all.
        if (null != fragment.appList && !fragment.appList.isEmpty()) {
            for (final ResolveInfo info : fragment.appList) {
                // Leaves out activities from the package of the fragment's own activity.
                if (!info.activityInfo.packageName.equals(context.getPackageName())) {
                    AppInfo ai = new AppInfo(context, info);
                    list.add(ai);
                }
            }
            message.what = 0;
            message.obj = list;
            fragment.handler.sendMessage(message);
        }
    }

}
