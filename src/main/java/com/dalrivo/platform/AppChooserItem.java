/*
 * Describes one app chooser row, built either from a launcher activity found by the package
 * manager or from an installed action record. Both paths fill the label, icon, a pinyin-based sort
 * key and a usageCount that AppItemComparator sorts in descending order. A null action record
 * gives an "add app" placeholder with no action.
 */
package com.dalrivo.platform;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.util.PackageUtils;
import com.dalrivo.framework.util.PinyinUtils;

class AppChooserItem {
	String action;
	String packageName;
	int usageCount;// 排序优先级
	String className;
	Drawable icon;// 应用图标
	String label;// 标签
	String sortKey;// 用于排序区分的键
	boolean checked;// 用于标记该项目是否为当前手势上绑定的应用

	public AppChooserItem(AppChooserActivity activity, ResolveInfo resolveInfo) {
		PackageManager packageManager = activity.getPackageManager();
		
		// Every launcher app is bound to this launcher action name, which the click listener later
		// looks up as an ActionRecord.
		this.action = "com.belmelia.plugin.launcher.LauncherAction";
		this.packageName = resolveInfo.activityInfo.packageName;// 包名
		
		// Takes the package's priority from the activity's static map; packages not in it get 0.
		if (AppChooserActivity.packagePriority.containsKey(packageName)) {
			// 使用记录中该包的优先级
			this.usageCount = AppChooserActivity.packagePriority.get(packageName);
		} else {
			this.usageCount = 0;
		}
		
		this.className = resolveInfo.activityInfo.name;
		this.icon = PackageUtils.getActivityIcon(this.packageName, this.className);
		
		// A labelRes of 0 means the activity declares no label resource, so PackageUtils supplies
		// the label instead.
		if (resolveInfo.activityInfo.labelRes == 0) {
			this.label = PackageUtils.getActivityLabel(this.packageName, this.className);
		} else {
			this.label = resolveInfo.activityInfo.loadLabel(packageManager).toString();
		}
		
		// 生成用于排序的键
		if (label == null) {
			label = "";
			sortKey = "";
		} else {
			// The pattern removes all whitespace, so "My App" becomes "MyApp" before the sort key
			// is built.
			label = label.replaceAll("\\s*", "");
			sortKey = PinyinUtils.join(PinyinUtils.toPinyinSet(label));
		}
		
		// 设置是否是当前绑定的应用
		this.checked = AppChooserActivity.packageName != null 
				&& AppChooserActivity.packageName.equals(this.packageName) 
				&& AppChooserActivity.className != null 
				&& AppChooserActivity.className.equals(this.className);
	}
	
	public AppChooserItem(AppChooserActivity activity, ActionRecord actionRecord) {
		
		Resources resources = activity.getResources();
		
		// For the placeholder only the label and icon are set; action, packageName, className and
		// sortKey stay null and usageCount stays 0.
		if (actionRecord == null) {
			this.label = resources.getString(R.string.activity_app_chooser_add_app);
			this.icon = resources.getDrawable(R.drawable.ic_action_none);
		} else {
			this.action = actionRecord.getName();
			Log.e("*****************action:", this.action);
			
			// The label and icon come from the resource ids of the descriptor registered under
			// this action name.
			ActionDescriptor descriptor = BaseAction.getDescriptor(this.action);
			this.label = resources.getString(descriptor.getLabelId());
			this.icon = resources.getDrawable(descriptor.getActiveIconId());
			this.className = this.action;
			this.packageName = activity.getPackageName();
			
			// 生成用于排序的键
			if (label == null) {
				label = "";
				sortKey = "";
			} else {
				// Only the ends are trimmed here, unlike the launcher path, which strips all
				// whitespace.
				label = label.trim();
				sortKey = PinyinUtils.join(PinyinUtils.toPinyinSet(label));
			}
			// With a fixed count of 11, an action sorts ahead of any launcher app whose recorded
			// priority is below 11; an app with priority 5 comes after it.
			this.usageCount = 11;
		}
	}
}
