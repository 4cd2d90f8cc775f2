/*
 * Represents one slot of the toolbox panel, built from a stored ToolboxSetting. It resolves its
 * display icon and title on first use and caches them. With no action it shows a placeholder. For
 * the launcher action it shows the target activity's own icon and label. Otherwise it uses the
 * action descriptor's icon and label. Icons are sized to the panel-wide item dimensions, so
 * ToolboxPanel.measureItems must run before the first getIcon call.
 */
package com.belmelia.plugin.toolbox;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.util.PackageUtils;

final class ToolboxItem {
	/**
	 * setting
	 */
	private ToolboxSetting setting;

	/**
	 * className
	 */
	String actionClassName;

	String gesture;

	/**
	 * packageName
	 */
	private String packageName;

	/**
	 * 类名
	 */
	private String className;

	/**
	 * 缓存图标
	 */
	private Drawable cachedIcon;

	/**
	 * 缓存标题
	 */
	private String cachedTitle;

	public ToolboxItem(ToolboxSetting setting, String actionClassName,
			String pkgName, String cName) {
		this.setting = setting;
		this.actionClassName = actionClassName;
		// The gesture is copied once. Later setGesture calls on the setting do not change this
		// item's gesture.
		this.gesture = setting.getGesture();
		this.packageName = pkgName;
		this.className = cName;
	}

	public Drawable getIcon() {
		if (cachedIcon != null) {
			return cachedIcon;
		}
		Resources resource = ToolboxPanel.activity.getResources();
		if (actionClassName == null) {			
			cachedIcon = resource.getDrawable(R.drawable.action_toolbox_list_item_unchecked);
		} else if (actionClassName != null
				&& !actionClassName.equals("")
				&& actionClassName
						.equals("com.belmelia.plugin.launcher.LauncherAction")) {
			cachedIcon = PackageUtils.getActivityIcon(packageName, className);
		} else {						
			cachedIcon = resource.getDrawable(BaseAction.getDescriptor(
					actionClassName).getActiveIconId());
		}
		// The bounds are applied only when the icon is first loaded. A cached icon keeps the size
		// that was current at that time.
		cachedIcon.setBounds(0, 0, ToolboxPanel.itemWidth, ToolboxPanel.itemHeight);
		return cachedIcon;

	}

	public String getTitle() {
		// The title is cached after the first lookup. A reload builds new items, which look their
		// titles up again.
		if (cachedTitle != null) {
			return cachedTitle;
		}
		Resources resource = ToolboxPanel.activity.getResources();
		if (actionClassName == null) {
			cachedTitle = ToolboxPanel.activity.getString(R.string.action_toolbox_selector_action_title);
		} else if (actionClassName != null
				&& !actionClassName.equals("")
				&& actionClassName
						.equals("com.belmelia.plugin.launcher.LauncherAction")) {
			cachedTitle = PackageUtils.getActivityLabel(packageName, className);
		} else {
			cachedTitle = resource.getString(BaseAction.getDescriptor(
					actionClassName).getLabelId());
		}
		return cachedTitle;
	}

	public ToolboxSetting getSetting() {
		return setting;
	}
}
