package com.belmelia.plugin.acceleration;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Frees memory by ending the background processes of other apps (those less important than
 * visible ones), then toasts how many packages were ended and how much memory became available.
 */
public class AccelerationAction extends BaseAction<AccelerationSetting> {
    public AccelerationAction(Session session, AccelerationSetting setting) {
        super(session, setting);
    }

    public static final ActionDescriptor<AccelerationAction, AccelerationSetting> DESCRIPTOR = new AccelerationActionDescriptor();

    @Override
    public void run() {
        Context context = getContext();
        Toast.makeText(context, R.string.action_acceleration_msg_starting, Toast.LENGTH_SHORT).show();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo before = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(before);

        Set<String> ended = new HashSet<String>();
        String own = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Foreground and visible processes are left alone.
                if (process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    continue;
                }
                for (String pkg : process.pkgList) {
                    // A package with several processes is ended and counted once.
                    if (!own.equals(pkg) && ended.add(pkg)) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }

        ActivityManager.MemoryInfo after = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(after);
        long freedMb = Math.max(0, after.availMem - before.availMem) / (1024 * 1024);

        int count = ended.size();
        if (count > 0) {
            Toast.makeText(context, context.getString(R.string.action_acceleration_msg, count, freedMb),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.action_acceleration_msg_finish, Toast.LENGTH_SHORT).show();
        }
    }
}
