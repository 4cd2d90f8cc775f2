/*
 * Builds the display model for one row of the gesture list from a gesture, the binding that links
 * it to an action, and that action. The constructor fixes once whether the row can be edited and
 * which title and icon resources it uses. It also stores any summary and icon that the action's
 * descriptor derives from the per-gesture setting that getActionSetting loads. The flagged and
 * checked flags stay mutable for the list to toggle.
 */
package com.dalrivo.platform.gesturelist;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.entity.GestureRecord;
import com.dalrivo.framework.util.Md5Utils;
import com.dalrivo.ResourceLookup;
import com.dalrivo.platform.R;

final class GestureItem {
	final String actionName;
	final ActionRecord actionEntity;
	private final ActionBinding gestureActionEntity;
	private final GestureRecord gesture;
	final boolean editable;
	final int nameRes;
	final String summary;
	final Drawable icon;
	int iconRes;
	int titleRes;
	final int activeIconRes;
	final int inactiveIconRes;

	boolean flagged;
	boolean checked;

	public GestureItem(GestureListFragment fragment, GestureRecord gesture,
			ActionBinding gestureActionEntity, ActionRecord actionEntity) {
		this.gesture = gesture;
		this.gestureActionEntity = gestureActionEntity;
		this.actionEntity = actionEntity;
		// A binding whose action record was not found arrives with a null action and is handled
		// like an unbound row.
		if (actionEntity == null) {
			actionName = null;
		} else {
			actionName = actionEntity.getName();
		}

		// A signature containing a dash is a compound gesture, which is editable only while the
		// fragment's detector is active, so the detector must be set before items are built; plain
		// signatures are always editable.
		if (gesture != null) {
			if (!gesture.getSignature().contains("-")) {
				editable = true;
			} else {
				editable = fragment.detector.isActive();
			}
		} else {
			editable = true;
		}

		// An unbound row prompts the user to add a feature and shows the empty icon.
		if (TextUtils.isEmpty(actionName)) {
			summary = null;
			titleRes = R.string.activity_gesture_list_add_features;
			icon = null;
			iconRes = R.drawable.ic_action_none;
		} else {
			ActionDescriptor descriptor = BaseAction
					.getDescriptor(actionName);

			if (descriptor != null) {
				titleRes = descriptor.getLabelId();
				iconRes = descriptor.getActiveIconId();

				ActionSetting config = getActionSetting();
				// When the setting yields no label or no icon, only the launcher plugin action
				// falls back to the add-feature title or the empty icon; other actions keep the
				// descriptor's title and icon.
				if (config != null) {
					summary = descriptor.getLabel(config);
					if (summary == null
							&& "com.belmelia.plugin.launcher.LauncherAction".equals(
									actionEntity.getName())) {
						titleRes = R.string.activity_gesture_list_add_features;
					}

					icon = descriptor.getIcon(config);
					if (icon == null
							&& "com.belmelia.plugin.launcher.LauncherAction".equals(
									actionEntity.getName())) {
						iconRes = R.drawable.ic_action_none;
					}
				} else {
					summary = null;
					icon = null;
				}
			} else {
				// An action name with no registered descriptor leaves titleRes at 0, meaning no
				// title resource.
				summary = null;
				titleRes = 0;
				iconRes = R.drawable.ic_action_none;
				icon = null;
			}
		}

		// Resource names come from the MD5 of the signature, so each gesture's icons and name must
		// be packaged under those names. A row with no gesture finds none and gets 0.
		String md5 = gesture != null ? Md5Utils.md5(gesture.getSignature()) : "";
		String activeIconName = "ic_gesture_" + md5 + "_active";
		String inactiveIconName = "ic_gesture_" + md5 + "_inactive";
		String signatureName = "gesture_" + md5 + "_signature";

		nameRes = ResourceLookup.stringId(signatureName);
		activeIconRes = ResourceLookup.drawableId(activeIconName);
		inactiveIconRes = ResourceLookup.drawableId(inactiveIconName);
	}

	public ActionRecord getActionEntity() {
		return actionEntity;
	}

	public ActionBinding getGestureActionEntity() {
		return gestureActionEntity;
	}

	public String getSignature() {
		return gesture.getSignature();
	}

	/**
	 * Loads this gesture's setting for the action from the repository of the setting class that
	 * the action declares. The key is the signature, a colon, then the action id, so signature ab
	 * with action id 7 gives ab:7. Returns null for unbound rows and for actions without a setting
	 * class.
	 */
	public ActionSetting getActionSetting() {
		if (actionName != null) {
			String actionId = actionEntity.getId();
			String gestureId = gesture.getSignature();
			DatabaseHost db = AppContext.getDatabase();
			Class<?> clz = BaseAction.getActionSettingClass(actionName);
			if (clz != null) {
				Repository repo = db.getRepository(clz);
				ActionSetting config = (ActionSetting) repo.findById(gestureId
						+ ":" + actionId);
				return config;
			}
		}

		return null;
	}
}
