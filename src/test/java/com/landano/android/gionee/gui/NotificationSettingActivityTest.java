/*
 * Drives NotificationSettingActivity, the editor for the notification-bar slots. Results are
 * checked in three places: the repository rows, the editor's slot views, and the ongoing
 * notification posted by MrTService. Every test starts with notifications enabled and the seeded
 * slots flash, camera and acceleration. An action is added by tapping its grid cell, building the
 * ActionSettingActivity that tap requests, and passing that screen's result back to the editor. A
 * slot is removed by tapping it and then letting its animation run.
 */
package com.landano.android.gionee.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.home.HomeAction;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.notification.NotificationBuilder;
import com.belmelia.plugin.notification.NotificationSetting;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.platform.ActionSettingActivity;
import com.landano.android.gionee.R;
import com.landano.android.gionee.service.MrTService;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The notification-bar editor: the seeded slots (flash, camera, acceleration), adding an action from the grid,
 * removing a slot, and the switch that shows the ongoing notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

	/**
	 * Built again for each test by open.
	 */
	private NotificationSettingActivity activity;

	@Before
	public void open() {
		// Enabled before the activity is built, so the editor is created with this setting already
		// on.
		AppContext.setNotificationEnabled(true);
		activity = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<NotificationSetting> slotRows() {
		// Uses the same parentId rule as the seeding: "N:" plus the id of the notification
		// action's record.
		String parentId = "N:" + NotificationBuilder.findActionByName(AppContext.getInstance(),
				NotificationAction.class.getName()).getId();
		return AppContext.getInstance().getRepository(NotificationSetting.class)
				.findByFields(Collections.<String, Object>singletonMap("parentId", parentId));
	}

	private static String label(Class<?> actionClass) {
		return AppContext.getInstance().getString(BaseAction.getDescriptor(actionClass).getLabelId());
	}

	private String text(int id) {
		TextView view = (TextView) activity.findViewById(id);
		// Returns null for a hidden slot text, so an empty slot reads as null whatever text is
		// left in its view.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	/** The text of a slot in the ongoing notification the service posts when the editor refreshes it. */
	private String notificationText(int id) {
		Intent refresh;
		Intent last = null;
		// Drains every service start the editor made and keeps the last one, so the notification
		// built below comes from the most recent refresh. If none was made, last is null and the
		// next line throws.
		while ((refresh = shadowOf(activity).getNextStartedService()) != null) {
			last = refresh;
		}
		assertEquals(MrTService.class.getName(), last.getComponent().getClassName());
		// startCommand(0, 1) runs onStartCommand with flags 0 and start id 1. This makes the
		// service post the foreground notification that is read on the next line.
		MrTService service = Robolectric.buildService(MrTService.class, last).create().startCommand(0, 1).get();
		Notification notification = shadowOf(service).getLastForegroundNotification();
		// Inflates the notification's RemoteViews into a throwaway parent so its TextViews can be
		// read.
		View bar = notification.contentView.apply(activity, new FrameLayout(activity));
		return ((TextView) bar.findViewById(id)).getText().toString();
	}

	private static GridView findGrid(View view) {
		if (view instanceof GridView) {
			return (GridView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				GridView found = findGrid(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the grid cell of the action, as a person does on the first page; false when the grid doesn't offer it. */
	private boolean tapCell(Class<?> actionClass) {
		// Takes the first GridView in pre-order under the pager, which is the one the tests treat
		// as the first page.
		GridView grid = findGrid(activity.findViewById(R.id.activity_notification_setting_pager));
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			ActionItem item = (ActionItem) grid.getAdapter().getItem(i);
			// Cells are matched on the class name of their entry, and null items are skipped.
			if (item != null && item.entry.getName().equals(actionClass.getName())) {
				// Clicks with a null view, using i as both the position and the id.
				grid.performItemClick(null, i, i);
				return true;
			}
		}
		return false;
	}

	/** Tapping a grid cell opens the action's setting screen; its OK result becomes the next slot. */
	private void addFromGrid(Class<?> actionClass) {
		assertTrue(tapCell(actionClass));
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ActionSettingActivity.class.getName(), request.intent.getComponent().getClassName());
		Activity setting = Robolectric.buildActivity(ActionSettingActivity.class, request.intent).setup().get();
		idle();
		// Feeds the setting screen's result code and intent back to the editor under the original
		// request intent, as onActivityResult would receive them.
		shadowOf(activity).receiveResult(request.intent, shadowOf(setting).getResultCode(),
				shadowOf(setting).getResultIntent());
		idle();
	}

	@Test
	public void showsTheSeededSlots() {
		assertEquals(label(FlashAction.class), text(R.id.activity_notification_layout_action_text_one));
		assertNull(text(R.id.activity_notification_layout_action_text_four));
		// The notification action itself must not be offered in the grid.
		assertFalse(tapCell(NotificationAction.class));
	}

	@Test
	public void addingAnActionFillsTheNextSlot() {
		addFromGrid(HomeAction.class);

		List<NotificationSetting> rows = slotRows();
		// The three seeded slots plus home make 4, which is the number of slots a full bar holds
		// in the next test.
		assertEquals(4, rows.size());
		assertEquals(HomeAction.class.getName(), rows.get(3).getAction());
		assertEquals(label(HomeAction.class), text(R.id.activity_notification_layout_action_text_four));
		assertEquals(label(HomeAction.class), notificationText(R.id.action_notification_layout_plugin_text_four));
	}

	@Test
	public void aFullBarOnlyToasts() {
		addFromGrid(HomeAction.class);
		// With all 4 slots filled, tapping flash must start nothing, show only the full-bar toast,
		// and leave 4 rows.
		tapCell(FlashAction.class);

		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.activity_notification_setting_full_msg)));
		assertEquals(4, slotRows().size());
	}

	@Test
	public void tappingAFilledSlotRemovesItAfterItsAnimation() {
		activity.findViewById(R.id.activity_notification_layout_click_one).performClick();
		// 1100 ms lets the removal animation end, since the row is checked only after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

		List<NotificationSetting> rows = slotRows();
		assertEquals(2, rows.size());
		for (NotificationSetting row : rows) {
			assertFalse(FlashAction.class.getName().equals(row.getAction()));
		}
		// Once flash is gone, the two remaining slots fill the first places. The editor's third
		// slot is hidden, and the notification's third slot shows the default title.
		assertNull(text(R.id.activity_notification_layout_action_text_three));
		assertEquals(activity.getString(R.string.action_notification_default_title),
				notificationText(R.id.action_notification_layout_plugin_text_three));
	}

	@Test
	public void tappingAnEmptiedSlotRemovesNothing() {
		activity.findViewById(R.id.activity_notification_layout_click_one).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		// After the removal, slot three is empty, so tapping it must delete nothing and 2 rows
		// remain.
		activity.findViewById(R.id.activity_notification_layout_click_three).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

		assertEquals(2, slotRows().size());
	}

	@Test
	public void theSwitchHidesAndShowsTheOngoingNotificationWhileSmartKeyStaysOn() {
		// The service is started first, so the switch has a posted notification to remove.
		MrTService service = Robolectric.buildService(MrTService.class).create().startCommand(0, 1).get();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		View toggle = activity.findViewById(R.id.activity_notification_setting_item_checked);

		toggle.performClick();
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
		// Switching the bar off removes the notification but leaves AppContext.isEnabled true.
		assertTrue(AppContext.isEnabled());

		// Lets the work posted by the first tap run before the switch is tapped again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		toggle.performClick();
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		View bar = shadowOf(service).getLastForegroundNotification().contentView.apply(activity, new FrameLayout(activity));
		assertEquals(label(FlashAction.class),
				((TextView) bar.findViewById(R.id.action_notification_layout_plugin_text_one)).getText().toString());
	}

	@Test
	public void actionsWhoseClassesDoNotLoadCompareEqual() {
		ActionRecord first = new ActionRecord("a", "com.example.GoneAction");
		ActionRecord second = new ActionRecord("b", "com.example.OtherGoneAction");
		ActionComparator order = new ActionComparator();
		// The comparator must stay antisymmetric even when neither class loads: the sign of
		// compare(a, b) is the negation of compare(b, a). A comparator that breaks this can make
		// Collections.sort throw IllegalArgumentException.
		assertEquals(-Integer.signum(order.compare(second, first)), Integer.signum(order.compare(first, second)));
	}
}
