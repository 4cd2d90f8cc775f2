/*
 * Exercises the Home screen's gesture list and the binding flow that goes from the list to
 * ActionChooserActivity, then to ActionSettingActivity, back to the chooser and finally to a
 * refreshed Home. openHome sets up HomeActivity before each test and idles the main looper so that
 * the four rows exist as list children. The test reads each started intent from the shadow
 * application and builds that activity by hand with the same intent. Each binding is then checked
 * in the database repository under its gesture signature, as well as on screen. Long-press
 * deletion, the new-plugin marker kept in shared preferences, and the stability of the chooser
 * grid are covered too.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belmelia.plugin.capture.CaptureAction;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.phone.PhoneAction;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.platform.gesturelist.GestureListFragment;

import java.lang.reflect.Constructor;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** J2-J4: the gesture list on Home, binding an action to a gesture and removing it again. */
@RunWith(RobolectricTestRunner.class)
public class GestureListTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The controller is kept, not just its activity, so that a test can pause Home while the
	 * chooser runs and resume it afterwards.
	 */
	private ActivityController<HomeActivity> home;
	private ListView list;

	@Before
	public void openHome() {
		// Idling after setup runs the queued layout; before that the list has no children for
		// getChildAt to return.
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		idle();
		list = (ListView) home.get().findViewById(R.id.activity_gesture_list_items);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Reads a laid-out child, so the row index equals the adapter position only while the list is
	 * not scrolled; with four rows it never is.
	 */
	private String rowLabel(int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.activity_gesture_list_item_action_label))
				.getText().toString();
	}

	/**
	 * Resolves the label resource from the action's descriptor, looked up by class name, giving
	 * the text a bound row shows.
	 */
	private String label(Class<?> actionClass) {
		return app.getString(BaseAction.getDescriptor(actionClass.getName()).getLabelId());
	}

	/**
	 * Returns null when the gesture has no binding; the repository is keyed by the signature
	 * string, such as "**".
	 */
	private ActionBinding binding(String signature) {
		return AppContext.getDatabase().getRepository(ActionBinding.class).findById(signature);
	}

	private Intent nextStarted() {
		// A start may be posted to the main looper, so the looper is idled before the recorded
		// intent is read.
		idle();
		return shadowOf(app).getNextStartedActivity();
	}

	/** The chooser's grid cell showing the plugin (its pages are the grids), null when it isn't offered. */
	private static View cell(ActionChooserActivity chooser, Class<?> plugin) {
		// Every fragment is taken to be an ActionChooserFragment page, and any other type fails
		// the cast. The child at index i matches item i only while the grid shows its first item
		// at the top.
		for (Fragment fragment : chooser.getSupportFragmentManager().getFragments()) {
			GridView grid = ((ActionChooserFragment) fragment).gridView;
			for (int i = 0; i < grid.getCount(); i++) {
				ActionChooserItem item = (ActionChooserItem) grid.getItemAtPosition(i);
				if (item != null && item.plugin.getName().equals(plugin.getName())) {
					return grid.getChildAt(i);
				}
			}
		}
		return null;
	}

	@Test
	public void listShowsOneRowPerGestureWithItsSeededAction() {
		// Four gestures, * to ****. Equal adapter and child counts show that every row is laid
		// out.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals(4, list.getChildCount());
		// Rows are sorted by signature: *, **, ***, ****.
		assertEquals("Press twice", ((TextView) list.getChildAt(1)
				.findViewById(R.id.activity_gesture_list_item_action_label_alt)).getText().toString());
		assertEquals(label(CaptureAction.class), rowLabel(1));
		// The last gesture, ****, has no seeded action, so its row shows the add-features prompt.
		assertEquals(app.getString(R.string.activity_gesture_list_add_features), rowLabel(3));
	}

	@Test
	public void tapRowChooseActionAndSaveItsSettingBindsIt() {
		// Row 3 is the unbound **** gesture; the click passes the same number as both position and
		// id.
		list.performItemClick(list.getChildAt(3), 3, 3);
		Intent chooserIntent = nextStarted();
		assertEquals(ActionChooserActivity.class.getName(), chooserIntent.getComponent().getClassName());
		assertEquals("****", chooserIntent.getStringExtra("gesture_signature"));
		ActionChooserActivity chooser = Robolectric.buildActivity(ActionChooserActivity.class, chooserIntent)
				.setup().get();
		idle();
		// Home is paused here so that its later resume reloads the list with the new binding.
		home.pause();
		// The notification action is never offered in this chooser.
		assertNull(cell(chooser, NotificationAction.class));

		View cell = cell(chooser, PhoneAction.class);
		GridView grid = (GridView) cell.getParent();
		// The cell's index among the grid's children serves as its position, which holds because
		// the grid is not scrolled.
		grid.performItemClick(cell, grid.indexOfChild(cell), grid.indexOfChild(cell));
		Intent settingIntent = nextStarted();
		assertEquals(ActionSettingActivity.class.getName(), settingIntent.getComponent().getClassName());
		ActionSettingActivity setting = Robolectric.buildActivity(ActionSettingActivity.class, settingIntent)
				.setup().get();
		idle();
		View save = setting.findViewById(R.id.activity_action_setting_btn_positive);

		// The phone number is required: saving it empty shows the error and binds nothing.
		save.performClick();
		assertFalse(setting.isFinishing());
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		// The failed save stops before anything is written, so the gesture is still unbound.
		assertNull(binding("****"));

		((EditText) setting.findViewById(com.belmelia.plugin.phone.R.id.fragment_action_phone_number_et))
				.setText("10086");
		save.performClick();
		assertTrue(setting.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
		// The setting screen got the chosen record in its start intent. The binding must store
		// that record's id.
		ActionRecord phone = (ActionRecord) settingIntent.getSerializableExtra("action_entity");
		// The setting screen writes the binding itself, before the chooser has seen any result.
		assertEquals(phone.getId(), binding("****").getActionId());

		// Passes the setting screen's own result intent to the chooser, as if that screen had
		// returned; the chooser then finishes with OK too.
		shadowOf(chooser).receiveResult(settingIntent, Activity.RESULT_OK, shadowOf(setting).getResultIntent());
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

		// Resuming and idling lets Home reload, so row 3 now shows the phone label.
		home.resume();
		idle();
		assertEquals(label(PhoneAction.class), rowLabel(3));
	}

	@Test
	public void longPressBoundRowAndDeleteUnbindsIt() {
		assertNotNull(binding("**"));
		View row = list.getChildAt(1);
		// x is the row's centre, and y is the centre in list coordinates, because getTop is
		// relative to the list.
		float x = row.getWidth() / 2f;
		float y = row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Both events share the down time. Idling 200 ms past the long-press timeout lets the long
		// press fire before the up event arrives.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		idleFor(ViewConfiguration.getLongPressTimeout() + 200);
		list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// Gives the row's mask time to become visible after the long press.
		idleFor(300);
		View mask = row.findViewById(R.id.activity_gesture_list_item_mask);
		assertEquals(View.VISIBLE, mask.getVisibility());

		row.findViewById(R.id.activity_gesture_list_item_delete_button).performClick();
		// Gives the delete time to finish. Row 1 then falls back to the add-features prompt and
		// the binding is gone.
		idleFor(500);

		assertNull(binding("**"));
		assertEquals(app.getString(R.string.activity_gesture_list_add_features), rowLabel(1));
	}

	@Test
	public void newPluginIsMarkedOnHomeAndInChooserUntilChooserCloses() {
		// PluginInstallationReceiver's install step writes this key once the plugin is ready.
		String key = "plugin:" + PhoneAction.class.getName();
		// The preferences file named after the package. A "plugin:" + class name key marks a
		// plugin as new.
		SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
		prefs.edit().putBoolean(key, true).apply();
		// Idling lets the views that watch this preference show their markers.
		idle();
		// The marker sits in the first action bar tab, the one for the gesture list.
		View tabMarker = ((ViewGroup) home.get().findViewById(R.id.activity_home_action_bar)).getChildAt(0)
				.findViewById(R.id.action_bar_tab_marker);
		View reminder = home.get().findViewById(R.id.activity_gesture_list_reminder);
		assertEquals(View.VISIBLE, tabMarker.getVisibility());
		assertEquals(View.VISIBLE, reminder.getVisibility());

		list.performItemClick(list.getChildAt(3), 3, 3);
		ActivityController<ActionChooserActivity> chooser =
				Robolectric.buildActivity(ActionChooserActivity.class, nextStarted()).setup();
		idle();
		int marker = R.id.activity_action_chooser_grid_item_marker;
		// Only the phone key is set, so the phone cell is marked and the capture cell is not.
		assertEquals(View.VISIBLE, cell(chooser.get(), PhoneAction.class).findViewById(marker).getVisibility());
		assertEquals(View.GONE, cell(chooser.get(), CaptureAction.class).findViewById(marker).getVisibility());

		// Destroying the chooser removes the key. Home's tab marker and reminder then hide without
		// Home being recreated.
		chooser.pause().stop().destroy();
		idle();
		assertFalse(prefs.contains(key));
		assertEquals(View.GONE, tabMarker.getVisibility());
		assertEquals(View.GONE, reminder.getVisibility());
	}

	@Test
	public void rowWithoutGestureIsBuilt() throws Exception {
		// Picks Home's GestureListFragment from its pages; if there were several, the last one
		// found would be kept.
		GestureListFragment fragment = null;
		for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
			if (page instanceof GestureListFragment) {
				fragment = (GestureListFragment) page;
			}
		}
		// GestureItem is reached by reflection. Its first public constructor is taken to accept
		// the fragment and three more references, and passing null for all three builds a row with
		// no gesture.
		Constructor<?> row = Class.forName("com.dalrivo.platform.gesturelist.GestureItem").getConstructors()[0];
		row.setAccessible(true);
		assertNotNull(row.newInstance(fragment, null, null, null));
	}

	@Test
	public void settingWithoutActionClosesAsCancelled() {
		// No action_entity extra is given, so the setting screen finishes during setup with
		// RESULT_CANCELED.
		Intent intent = new Intent(app, ActionSettingActivity.class).putExtra("gesture_signature", "**");
		ActionSettingActivity setting = Robolectric.buildActivity(ActionSettingActivity.class, intent).setup().get();
		assertTrue(setting.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
	}

	@Test
	public void chooserGridKeepsItsCellsOnRelayout() {
		list.performItemClick(list.getChildAt(3), 3, 3);
		ActionChooserActivity chooser = Robolectric.buildActivity(ActionChooserActivity.class, nextStarted())
				.setup().get();
		idle();
		View cell = cell(chooser, PhoneAction.class);
		GridView grid = (GridView) cell.getParent();
		// After a forced relayout, assertSame requires the grid to keep the very same cell view
		// rather than build a new one.
		grid.requestLayout();
		idleFor(100);
		assertSame(cell, cell(chooser, PhoneAction.class));
	}
}
