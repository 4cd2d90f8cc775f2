/*
 * Looks up installed packages and activities through the PackageManager of
 * AppContext.getContext(), fetched again on each call. The activity icon and label lookups resolve
 * an intent aimed at one component. When nothing matches, they fall back to the package's
 * application icon or label, which in turn depend on getPackageInfo. Package lookups turn
 * NameNotFoundException into null or false instead of throwing.
 */
package com.dalrivo.framework.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.dalrivo.framework.AppContext;

import java.util.List;

/**
 * 描述 : PackageUtils对PackageManager.getInstalledApplications进行了封装，也对包的ActivityInfo，ApplicationInfo和PackageInfo进行了封装，免去了硬编码的麻烦
 */
public final class PackageUtils {
	/**
	 * getActivityIcon 描述 : 获取lcon
	 * 
	 * @param packageName
	 * @param activityName
	 * @return
	 */
	public static Drawable getActivityIcon(String packageName, String activityName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		Intent mainIntent = new Intent();
		mainIntent.setClassName(packageName, activityName);
		// With the class name set on the intent, only that one component can match, so the list is
		// empty when the package or the activity is absent.
		List<ResolveInfo> resolveInfos = pManager.queryIntentActivities(mainIntent, 0);
		if (resolveInfos != null && !resolveInfos.isEmpty()) {
			return resolveInfos.get(0).activityInfo.loadIcon(pManager);
		} else {
			// This falls back to the application icon, which is null when the package is not
			// installed either.
			return getAppIcon(packageName);
		}
	}
	public static List<ApplicationInfo> getInstalledApplications(int flags) {
		return AppContext.getContext().getPackageManager().getInstalledApplications(flags);
	}
	public static boolean isInstalled(String packageName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		boolean isInstalled = false;
		try {
			// getPackageInfo throws NameNotFoundException for an unknown package, so it is the
			// catch that produces false.
			if (pManager.getPackageInfo(packageName, 0) != null) {
				isInstalled = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}
		return isInstalled;
	}
	/**
	 * getActivityLabel 描述 : 获取Activity的名称，查不到时返回应用名称
	 * 
	 * @param packageName
	 * @param activityName
	 * @return
	 */
	public static String getActivityLabel(String packageName, String activityName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		Intent mainIntent = new Intent();
		mainIntent.setClassName(packageName, activityName);
		List<ResolveInfo> resolveInfos = pManager.queryIntentActivities(mainIntent, 0);
		if (resolveInfos != null && !resolveInfos.isEmpty()) {
			// loadLabel returns a CharSequence, which String.valueOf converts to a String.
			return String.valueOf(resolveInfos.get(0).activityInfo.loadLabel(pManager));
		} else {
			// Falls back to the application label, which is null for a package that is not
			// installed.
			return getAppLabel(packageName);
		}
	}
	public static boolean hasLauncherActivity(String packageName) {
		final List<ResolveInfo> launcherActivities = queryLauncherActivities(packageName);
		return launcherActivities != null && !launcherActivities.isEmpty();
	}
	public static List<ResolveInfo> queryLauncherActivities(String packageName) {
		final PackageManager pManager = AppContext.getContext().getPackageManager();
		// ACTION_MAIN with CATEGORY_LAUNCHER matches the activities shown in the launcher, and
		// setPackage limits the results to packageName.
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setPackage(packageName);
		return pManager.queryIntentActivities(intent, 0);
	}
	public static Drawable getAppIcon(String packageName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		PackageInfo packageInfo = getPackageInfo(packageName);
		// Null when getPackageInfo found no such package.
		return packageInfo != null ? pManager.getApplicationIcon(packageInfo.applicationInfo) : null;
	}
	public static String getAppLabel(String packageName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		PackageInfo packageInfo = getPackageInfo(packageName);
		return packageInfo != null ? String.valueOf(pManager.getApplicationLabel(packageInfo.applicationInfo)) : null;
	}
	public static PackageInfo getPackageInfo(String packageName) {
		PackageManager pManager = AppContext.getContext().getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = pManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name maps to null here, and getAppIcon and getAppLabel pass that
			// null on to their callers.
			return null;
		}
		return packageInfo;
	}
}
