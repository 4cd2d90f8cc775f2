/*
 * Drives a four-slot quick access panel for one parent key. It seeds default entries, loads up to
 * four ToolboxSetting rows as ToolboxItems, and binds them to fixed slot views according to the
 * current PanelMode. setPanel and setMode must be called before initialize, which fills the views.
 * The launcher is needed once a choose tap arrives. The listener classes call back into
 * showItemMenu and reload and use the pendingIndex and dialog fields. Chooser results return
 * through onActivityResult with code 90 and are stored by saveItem. The activity and the item size
 * are static, so the last panel built sets them for every item.
 */
package com.belmelia.plugin.toolbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.util.PackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ToolboxPanel {

	/**
	 * Read by ToolboxItem and the listeners. Each constructor call overwrites it.
	 */
	static Activity activity;
	/**
	 * The three id arrays run in parallel: index i names slot i's wrapper, text view and icon
	 * view. Their length of four caps the number of slots.
	 */
	private static final int wrapperIds[] = { R.id.quick_access_item_wrapper_1,
			R.id.quick_access_item_wrapper_2, R.id.quick_access_item_wrapper_3,
			R.id.quick_access_item_wrapper_4 };
	private static final int itemIds[] = { R.id.quick_access_item_1,
			R.id.quick_access_item_2, R.id.quick_access_item_3,
			R.id.quick_access_item_4

	};
	private static final int iconIds[] = { R.id.quick_access_item_icon_1,
			R.id.quick_access_item_icon_2, R.id.quick_access_item_icon_3,
			R.id.quick_access_item_icon_4

	};

	/**
	 * Set in measureItems from the placeholder drawable's intrinsic size and used as the bounds of
	 * every item icon.
	 */
	static int itemWidth;

	static int itemHeight;

	private ViewGroup panel;

	private PanelMode mode = PanelMode.ACTION;

	private String parentId;

	/**
	 * Replaced as a whole by loadItems. List positions match slot positions, so item i is drawn in
	 * slot i.
	 */
	private ArrayList<ToolboxItem> items = new ArrayList<ToolboxItem>();

	private View.OnClickListener launchListener = new LaunchItemClickListener(
			this);

	private View.OnClickListener chooseListener = new ChooseAppClickListener(
			this);

	private View.OnLongClickListener longClickListener = new ItemLongClickListener(
			this);

	/**
	 * Returns the first action record with the given name, or null when the repository returns an
	 * empty list.
	 */
	private static ActionRecord findEntityByName(String actionName) {
		Repository<ActionRecord> actionRepo = AppContext.getInstance().getRepository(
				ActionRecord.class);
		HashMap<String, Object> query = new HashMap<String, Object>();
		query.put("name", actionName);
		List<ActionRecord> entities = actionRepo.findByFields(query);
		return entities.isEmpty() ? null : entities.get(0);
	}

	/**
	 * The gesture of the owning screen. LaunchItemClickListener dispatches with it, and
	 * addDefaultActions writes it as a preference key.
	 */
	String gestureSignature;

	/**
	 * The dialog is kept so that ItemLongClickListener can avoid opening a second menu and
	 * dismissMenu can close this one.
	 */
	void showItemMenu(ToolboxItem item) {
		dialog = new AlertDialog.Builder(activity).setItems(
				R.array.action_toolbox_app_menu_items,
				new ItemMenuClickListener(this, item)).setTitle(item.getTitle())
				.show();
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * A stored row with the same package, class and parent only has its gesture updated. Otherwise
	 * the setting of the slot at pendingIndex is overwritten in place, or a new row is saved when
	 * the add slot was tapped. Example: with three items the add slot has pendingIndex 3, and 3 is
	 * not below 3, so a new row is created.
	 */
	private void saveItem(String action, String packageName, String className,
			String gesture) {
		Repository<ToolboxSetting> settingRepository = AppContext.getInstance()
				.getRepository(ToolboxSetting.class);
		HashMap<String, Object> query = new HashMap<String, Object>();
		query.put("packageName", packageName);
		query.put("className", className);
		query.put("parentId", parentId);
		List<ToolboxSetting> settings = settingRepository.findByFields(query);

		ToolboxSetting newSetting;

		if (settings == null || settings.isEmpty()) {

			if (pendingIndex < items.size()) {
				ToolboxSetting setting = items.get(pendingIndex).getSetting();

				setting.setAction(action);
				setting.setPackageName(packageName);
				setting.setClassName(className);
				setting.setParentId(parentId);
				setting.setGesture(gesture);
				newSetting = setting;
				settingRepository.save(newSetting);
			} else {
				settingRepository.save(newSetting = new ToolboxSetting(UUID
						.randomUUID().toString(), parentId, gesture,
						packageName, className, action));
			}
		} else {
			newSetting = settings.get(0);
			newSetting.setGesture(gesture);
			settingRepository.save(newSetting);
		}

	}

	/**
	 * Uses the placeholder icon's intrinsic size as the shared icon size and then redraws. It must
	 * run before any getIcon call.
	 */
	private void measureItems() {
		Resources resources = activity.getResources();
		Drawable icon = resources
				.getDrawable(R.drawable.action_toolbox_list_item_unchecked);
		itemWidth = icon.getIntrinsicWidth();
		itemHeight = icon.getIntrinsicHeight();
		updateItemViews();
	}

	ActivityLauncher launcher;
	/**
	 * Slot index of the last choose tap, set by ChooseAppClickListener and read by saveItem when
	 * the chooser result arrives.
	 */
	int pendingIndex;

	/**
	 * Walks all four slots. Slots below the item count show their item, the slot at the count
	 * becomes an add slot in EDIT mode, and later slots are hidden with their handlers cleared.
	 */
	private void updateItemViews() {

		int itemSize = items.size();
		for (int index = 0; index < itemIds.length; index++) {
			if (index < itemSize) {
				TextView itemView = (TextView) panel.findViewById(itemIds[index]);
				ImageView iconView = (ImageView) panel
						.findViewById(iconIds[index]);
				itemView.setText(items.get(index).getTitle());
				iconView.setImageDrawable(items.get(index).getIcon());
				itemView.setVisibility(View.VISIBLE);
				View wrapper = panel.findViewById(wrapperIds[index]);
				// In ACTION and FULL mode a tap runs the item. In EDIT mode a tap reopens the
				// chooser to replace it.
				if (mode == PanelMode.ACTION || mode == PanelMode.FULL) {

					wrapper.setOnClickListener(launchListener);

				} else {
					wrapper.setOnClickListener(chooseListener);
				}
				// The long press, which opens the delete menu, is enabled only in EDIT and FULL
				// mode.
				if (mode == PanelMode.EDIT || mode == PanelMode.FULL) {
					wrapper.setOnLongClickListener(longClickListener);
				} else {
					wrapper.setOnLongClickListener(null);
				}
				// A fresh tag on every pass keeps each listener's item and index in step with the
				// list just loaded.
				ItemTag tag = new ItemTag();
				tag.item = items.get(index);
				tag.index = index;
				wrapper.setTag(tag);
			} else if (index == itemSize) {
				// Example: with two items in EDIT mode, slot 2 becomes the add slot and slot 3 is
				// hidden. With four items, index never reaches 4, so no add slot appears.
				if (mode == PanelMode.EDIT) {
					TextView itemView = (TextView) panel.findViewById(itemIds[index]);
					ImageView iconView = (ImageView) panel
							.findViewById(iconIds[index]);
					itemView.setText(R.string.action_toolbox_edit_add_function);
					iconView.setImageDrawable(activity
							.getResources()
							.getDrawable(
									R.drawable.action_toolbox_list_item_unchecked));
					itemView.setVisibility(View.VISIBLE);
					View wrapper = panel.findViewById(wrapperIds[index]);
					wrapper.setOnClickListener(chooseListener);
					wrapper.setOnLongClickListener(null);
					ItemTag tag = new ItemTag();
					// The tag has no item, which makes ChooseAppClickListener generate a new
					// gesture signature.
					tag.index = index;
					wrapper.setTag(tag);

				} else {
					panel.findViewById(itemIds[index]).setVisibility(View.GONE);
					View wrapper = panel.findViewById(wrapperIds[index]);
					wrapper.setOnClickListener(null);
					wrapper.setOnLongClickListener(null);
				}

			} else if (index > itemSize) {
				panel.findViewById(itemIds[index]).setVisibility(View.GONE);
				View wrapper = panel.findViewById(wrapperIds[index]);
				wrapper.setOnClickListener(null);
				wrapper.setOnLongClickListener(null);
			}

		}

	}

	/**
	 * Seeds two default entries only when this parent has no rows. After each save it opens the
	 * settings screen for that action with request code 2, and finally records gestureSignature as
	 * true in the ActionSetting preferences.
	 */
	private void addDefaultActions() {

		String flashActionName = "com.belmelia.plugin.flash.FlashAction";
		String accelerationActionName = "com.belmelia.plugin.acceleration.AccelerationAction";

		SharedPreferences preferences = activity.getSharedPreferences(
				ActionSetting.class.getName(), Context.MODE_PRIVATE);

		String actionPackageName = activity.getPackageName();
		Repository<ToolboxSetting> settingRepository = AppContext.getInstance()
				.getRepository(ToolboxSetting.class);
		HashMap<String, Object> query = new HashMap<String, Object>();
		query.put("parentId", parentId);
		List<ToolboxSetting> settings = settingRepository.findByFields(query);
		// Any existing row for this parent, even one without an action, skips seeding, so the
		// defaults are added at most once per parent.
		if (!settings.isEmpty()) {
			return;
		}

		// Default rows use gesture T and store the action class name as both the class name and
		// the action.
		settingRepository
				.save(new ToolboxSetting(UUID.randomUUID().toString(), parentId,
						"T", actionPackageName, flashActionName,
						flashActionName));
		ActionRecord record1 = findEntityByName(flashActionName);
		Intent intent = new Intent();
		intent.setClassName(actionPackageName, "com.dalrivo.platform.ActionSettingActivity");
		intent.putExtra("gesture_signature", "T");
		intent.putExtra("action_entity", record1);
		// These screens are started on the activity, not through launcher, with request code 2,
		// which onActivityResult here does not handle.
		activity.startActivityForResult(intent, 2);

		settingRepository.save(new ToolboxSetting(UUID.randomUUID().toString(),
				parentId, "T", actionPackageName, accelerationActionName,
				accelerationActionName));
		ActionRecord record2 = findEntityByName(accelerationActionName);
		Intent intent2 = new Intent();
		intent2.setClassName(actionPackageName, "com.dalrivo.platform.ActionSettingActivity");
		intent2.putExtra("gesture_signature", "T");
		intent2.putExtra("action_entity", record2);
		activity.startActivityForResult(intent2, 2);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(gestureSignature, true).commit();
		editor.clear();
	}

	/**
	 * Reads this parent's rows but examines only the first four. Rows without an action are
	 * skipped, and rows whose package reports no launcher activity are deleted from storage.
	 * Example: with five rows where row 1 lacks an action, only rows 0 to 3 are examined, giving
	 * at most three items.
	 */
	private ArrayList<ToolboxItem> loadItems() {
		ArrayList<ToolboxItem> newItems = new ArrayList<ToolboxItem>();

		Repository<ToolboxSetting> settingRepository = AppContext.getInstance()
				.getRepository(ToolboxSetting.class);
		HashMap<String, Object> query = new HashMap<String, Object>();
		query.put("parentId", parentId);
		List<ToolboxSetting> settings = settingRepository.findByFields(query);

		if (settings == null) {
			return newItems;
		}
		int settingCount = Math.min(settings.size(), wrapperIds.length);
		for (int index = 0; index < settingCount; index++) {

			ToolboxSetting setting = settings.get(index);
			String actionClassName = settings.get(index).getAction();
			if (actionClassName == null) {
				continue;
			}
			// The row is removed from storage, not just hidden, so it stays gone after later
			// reloads.
			if (!PackageUtils.hasLauncherActivity(setting.getPackageName())) {
				settingRepository.delete(setting);
			} else {
				newItems.add(new ToolboxItem(setting, actionClassName, setting
						.getPackageName(), setting.getClassName()));
			}
		}

		return newItems;
	}

	/**
	 * Only stores the arguments and the static activity. Nothing is loaded until initialize runs.
	 */
	public ToolboxPanel(Activity activity, String gestureSignature, String parentId) {
		ToolboxPanel.activity = activity;
		this.gestureSignature = gestureSignature;
		this.parentId = parentId;
	}

	/**
	 * Order matters: the defaults must exist before loading, and the items must be loaded before
	 * measureItems draws them.
	 */
	public void initialize() {
		addDefaultActions();
		items = loadItems();
		measureItems();
	}

	public void onResume() {
	}

	/**
	 * Only successful chooser results that carry package_name are saved. saveItem relies on the
	 * pendingIndex set by the tap that opened the chooser.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 90: {
				if (data == null || !data.hasExtra("package_name")) {
					return;
				}
				String action_name = data.getStringExtra("selected_action");
				String app_package_name = data.getStringExtra("package_name");
				String app_class_name = data.getStringExtra("class_name");
				String gesture_signature = data
						.getStringExtra("gesture_signature");
				saveItem(action_name, app_package_name, app_class_name,
						gesture_signature);
				reload();

			}
				break;
			}
		}
	}

	/**
	 * The last item menu opened, or null after dismissMenu.
	 */
	AlertDialog dialog;

	public void setPanel(ViewGroup panel) {
		this.panel = panel;
	}

	public void setMode(PanelMode mode) {
		this.mode = mode;
	}

	public void setLauncher(ActivityLauncher launcher) {
		this.launcher = launcher;
	}

	public void onPause() {
	}

	public void dismissMenu() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Throws an ActionException with a user-facing message when no items are loaded.
	 * ToolboxSettingFragment calls it first in saveSetting, so an empty toolbox writes nothing.
	 */
	public void checkNotEmpty() {
		if (items.size() == 0) {
			throw new ActionException(
					activity.getString(R.string.action_toolbox_no_action_msg));
		}

	}
	
	/**
	 * Reloads from storage and redraws without seeding defaults or measuring again.
	 */
	public void reload(){
		 items = loadItems();
		 updateItemViews();
	}
}
