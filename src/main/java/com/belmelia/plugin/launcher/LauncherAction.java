/*
 * Carries out the launcher action: it collapses the status bar, then starts the activity saved in
 * LauncherSetting, or the package's launcher activity when no class is stored. The constructor
 * registers the package and the unlock, wake-up and collapse flags on the Session before run is
 * called. If an explicit class cannot be started, launchActivity falls back to launchMainActivity;
 * start failures are logged, not thrown.
 */
package com.belmelia.plugin.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.lang.reflect.Method;
import java.util.List;

public class LauncherAction extends BaseAction<LauncherSetting> {

    /**
     * Shared descriptor instance that supplies the icon, label and settings fragment for this
     * action type.
     */
    public static final ActionDescriptor<LauncherAction, LauncherSetting> DESCRIPTOR = new LauncherActionDescriptor();

    final static LogWrapper LOG = LoggerFactory.getLogger(LauncherAction.class);

    public LauncherAction(Session session, LauncherSetting setting) {
        super(session, setting);
        String pkgName = setting.getPackageName();
        if (!TextUtils.isEmpty(pkgName))
            session.addPackageNames(pkgName);
        session.addFlags(Session.FLAG_AUTO_UNLOCK | Session.FLAG_WAKEUP_DEVICE | Session.FLAG_COLLAPSE_STATUSBAR);
    }

    /**
     * 如果未指定Activity精确路径，则尝试启动应用的LAUNCHER Activity
     */
    private void launchMainActivity(String pkgName) {
        Context context = getContext();
        final PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(pkgName);
        // setPackage limits the query to pkgName. Only the first match is started, so a package
        // with several launcher activities opens the one the package manager lists first.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        if (null != list && !list.isEmpty()) {
            ResolveInfo info = list.get(0);
            String className = info.activityInfo.name;
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName(pkgName, className);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets startActivity work from a context that is not an Activity;
            // RESET_TASK_IF_NEEDED resets an existing task of that app as needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LOG.error(e);
            }
        } else {
            LOG.debugFormat("No launcher found for package %s\n", pkgName);
        }
    }

    /**
     * 启动指定pkg中的class
     */
    private void launchActivity(String pkgName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(pkgName, className);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // setFlags replaces any earlier flags before RESET_TASK_IF_NEEDED is added, which gives
        // the same two flags as launchMainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            this.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.error(e);
            // Falls back to the package's launcher activity when the stored class is not found.
            launchMainActivity(pkgName);
        }
    }

    /**
     * Collapses the notification panel by calling the status bar service through reflection: it
     * uses collapse on API 16 and below and collapsePanels above that. Any failure, including a
     * missing service or method, is only printed.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method method;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                method = statusBarService.getClass().getMethod("collapse");
            } else {
                method = statusBarService.getClass().getMethod("collapsePanels");
            }
            method.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // A launcher action will collapse status bar
        collapseStatusBar(getContext());

        LauncherSetting setting = this.getSetting();
        String pkgName = setting.getPackageName();
        String className = setting.getClassName();
        // A missing package only logs an error; a non-empty class selects that exact activity,
        // otherwise the package's launcher activity is used.
        if (TextUtils.isEmpty(pkgName))
            LOG.error("Packagename is required");
        else if (!TextUtils.isEmpty(className))
            launchActivity(pkgName, className);
        else
            launchMainActivity(pkgName);
    }

}
