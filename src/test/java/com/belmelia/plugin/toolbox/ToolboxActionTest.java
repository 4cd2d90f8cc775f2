/*
 * Exercises the toolbox action under Robolectric: its setting screen's four quick-access slots,
 * adding an item through the app chooser, deleting items by long press, and the panel that the
 * "****" gesture opens. Small helpers read a slot's label, or null when the slot is hidden, and
 * drive the long-press menu. Another helper presses the gesture and builds whatever pooled host
 * activity the resulting intent names. The panel tests first open and save the toolbox setting
 * with the positive button, and only then press the gesture. State is shared through the static
 * PluginHost helpers and the AppContext repositories.
 */
package com.belmelia.plugin.toolbox;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.component;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belmelia.plugin.acceleration.AccelerationAction;
import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.screenlock.ScreenLockAction;
import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.ActionSettingActivity;
import com.landano.android.gionee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolboxActionTest {

	/**
	 * Slot view ids in display order, so index 0..3 maps to items 1..4 and slot(activity, 2) reads
	 * the third item.
	 */
	private static final int[] ITEMS = { R.id.quick_access_item_1, R.id.quick_access_item_2, R.id.quick_access_item_3,
			R.id.quick_access_item_4 };

	private static String slot(Activity activity, int index) {
		TextView view = (TextView) activity.findViewById(ITEMS[index]);
		// A hidden slot reads as null rather than as its stale text, which lets tests assert that
		// a position is empty, as the panel's third slot is.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	private static String label(int id) {
		return app().getString(id);
	}

	private static void longPressDelete(Activity activity, int wrapperId) {
		activity.findViewById(wrapperId).performLongClick();
		// The long-press opens a dialog menu whose first item is used as delete; idle() then runs
		// the main looper so the slot list redraws before the caller reads it.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(0);
		idle();
	}

	/** The setting screens the new panel opens for its two seeded items (gesture "T"); each saves itself. */
	private static void completeSeededItemSettings() throws Exception {
		for (int i = 0; i < 2; i++) {
			Intent intent = nextStarted(component(ActionSettingActivity.class.getName()));
			// The seeded items' setting screens carry the plain gesture "T", unlike the chooser
			// request in the add test, whose gesture only starts with "T:".
			assertEquals("T", intent.getStringExtra("gesture_signature"));
			assertTrue(Robolectric.buildActivity(ActionSettingActivity.class, intent).setup().get().isFinishing());
		}
	}

	/** Presses the toolbox gesture and opens the pooled activity it starts. */
	private static Activity pressShowsPanel() throws Exception {
		press("****");
		// The intent is matched by its fragment_class extra rather than by component, because the
		// fragment runs inside a pooled host whose concrete class is read back from the intent.
		Intent intent = nextStarted(i -> i.getSerializableExtra("fragment_class") == ToolboxShowFragment.class);
		assertNotNull(intent);
		Class<? extends Activity> host = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(host, intent).setup().get();
	}

	@Test
	public void addSlotPicksActionInChooserAndAddsItem() throws Exception {
		ActionSettingActivity activity = openSetting(ToolboxAction.class, "****").get();

		// The third wrapper is the add entry on a fresh panel; the assertions below show the
		// picked action landing at index 2.
		activity.findViewById(R.id.quick_access_item_wrapper_3).performClick();

		ShadowActivity.IntentForResult request;
		// Opening the setting also starts other activities, so requests are drained until the
		// chooser's appears.
		do {
			request = shadowOf(activity).getNextStartedActivityForResult();
		} while (!request.intent.getComponent().getClassName().equals("com.dalrivo.platform.AppChooserActivity"));
		// The chooser is asked with selected_id 1 and a "T:"-prefixed gesture, and that gesture is
		// echoed back unchanged in the result below.
		assertEquals(1, request.intent.getIntExtra("selected_id", 0));
		String gesture = request.intent.getStringExtra("gesture_signature");
		assertTrue(gesture.startsWith("T:"));

		// what the chooser returns after the picked action's setting screen saved
		Intent data = new Intent();
		data.putExtra("selected_action", ScreenLockAction.class.getName());
		data.putExtra("package_name", app().getPackageName());
		data.putExtra("class_name", ScreenLockAction.class.getName());
		data.putExtra("gesture_signature", gesture);
		// The result is delivered against the original request intent so the activity can pair it
		// with its pending request; idle() lets the slots refresh.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
		idle();

		// Worked example: the picked action fills index 2 and the add entry moves on to index 3.
		assertEquals(label(R.string.action_screen_lock_label), slot(activity, 2));
		assertEquals(label(R.string.action_toolbox_edit_add_function), slot(activity, 3));
	}

	@Test
	public void longPressDeletesItemAndEmptyPanelCannotBeSaved() throws Exception {
		ActionSettingActivity activity = openSetting(ToolboxAction.class, "****").get();

		// Deleting item 1 moves acceleration up from index 1 to index 0, and the add entry moves
		// into index 1.
		longPressDelete(activity, R.id.quick_access_item_wrapper_1);
		assertEquals(label(R.string.action_acceleration_label), slot(activity, 0));
		assertEquals(label(R.string.action_toolbox_edit_add_function), slot(activity, 1));

		// The second delete leaves no actions; saving must then show the no-action message and
		// keep the screen open.
		longPressDelete(activity, R.id.quick_access_item_wrapper_1);
		activity.findViewById(R.id.activity_action_setting_btn_positive).performClick();

		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(label(R.string.action_toolbox_no_action_msg), shadowOf(error).getMessage().toString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void gestureShowsPanelAndItemTapRunsItsAction() throws Exception {
		ActionSettingActivity setting = openSetting(ToolboxAction.class, "****").get();
		// Runs right after opening, so the two seeded item settings are stored before the positive
		// button saves the toolbox.
		completeSeededItemSettings();
		setting.findViewById(R.id.activity_action_setting_btn_positive).performClick();
		assertTrue(setting.isFinishing());
		// The toolbox setting is keyed by the gesture, a colon, and the toolbox action record's
		// id.
		assertNotNull(AppContext.getInstance().getRepository(ToolboxSetting.class)
				.findById("****:" + actionRecord(ToolboxAction.class).getId()));

		Activity panel = pressShowsPanel();
		assertEquals(label(R.string.action_flash_label), slot(panel, 0));
		assertEquals(label(R.string.action_acceleration_label), slot(panel, 1));
		// Only two items were seeded, so the third slot is hidden.
		assertEquals(null, slot(panel, 2));

		// The count is taken before the tap so the wait below detects a new toast, not one shown
		// earlier.
		int toasts = ShadowToast.shownToastCount();
		panel.findViewById(R.id.quick_access_item_wrapper_2).performClick();
		idleUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals(label(R.string.action_acceleration_msg_finish), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sameGestureAgainClosesOpenPanel() throws Exception {
		// Saving straight away, without completing the seeded item screens, is still enough for
		// the gesture to show the panel.
		openSetting(ToolboxAction.class, "****").get().findViewById(R.id.activity_action_setting_btn_positive).performClick();
		Activity panel = pressShowsPanel();

		// The same gesture while the panel is open finishes it instead of opening a second one.
		press("****");
		idleUntil(panel::isFinishing);

		assertTrue(panel.isFinishing());
	}

	@Test
	public void tapOutsideItemsClosesPanel() throws Exception {
		openSetting(ToolboxAction.class, "****").get().findViewById(R.id.activity_action_setting_btn_positive).performClick();
		Activity panel = pressShowsPanel();

		((View) panel.findViewById(R.id.tool_box_layout).getParent()).performClick();

		// A click on the parent of tool_box_layout, outside every item, finishes the panel at
		// once, with no looper idling.
		assertTrue(panel.isFinishing());
	}
}
