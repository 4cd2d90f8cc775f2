/*
 * Starts the service in the foreground, inflates the remote views of its last foreground
 * notification into a real view tree, and finds each slot by the text it shows. The @Before step
 * rebuilds bar for every test. slotOf turns a label into a slot index, which then indexes CLICKS
 * and ICONS, so the three arrays must list the slots in the same order. The tests tap a slot and
 * check the toast or activity that follows, or save a new setting row and rebuild the notification
 * to inspect a slot icon.
 */
package com.belmelia.plugin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmelia.plugin.PluginHost;
import com.belmelia.plugin.acceleration.AccelerationAction;
import com.belmelia.plugin.launcher.LauncherAction;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.BaseAction;
import com.landano.android.gionee.service.MrTService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The service's ongoing notification: its four slots from the seeded rows, and a slot tap that runs the slot's
 * action through NotificationReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSlotsTest {

	/**
	 * Parallel to TEXTS and ICONS: index i in each array names the same slot, because slotOf
	 * returns an index found in TEXTS that is then used here.
	 */
	private static final int[] CLICKS = { R.id.action_notification_layout_click_one,
			R.id.action_notification_layout_click_two, R.id.action_notification_layout_click_three,
			R.id.action_notification_layout_click_four };
	private static final int[] TEXTS = { R.id.action_notification_layout_plugin_text_one,
			R.id.action_notification_layout_plugin_text_two, R.id.action_notification_layout_plugin_text_three,
			R.id.action_notification_layout_plugin_text_four };

	private static final int[] ICONS = { R.id.action_notification_layout_plugin_one,
			R.id.action_notification_layout_plugin_two, R.id.action_notification_layout_plugin_three,
			R.id.action_notification_layout_plugin_four };

	/**
	 * The inflated content view that slotOf searches; the launcher test replaces it with a view
	 * built after its own save.
	 */
	private View bar;

	/** The notification as the status bar shows it. */
	@Before
	public void showNotification() {
		// Switched on before the service is built and started, so the flag is already set when
		// startCommand runs; the assertNotNull below fails the setup if no foreground notification
		// was posted.
		AppContext.setNotificationEnabled(true);
		MrTService service = Robolectric.buildService(MrTService.class).create().startCommand(0, 1).get();
		Notification notification = shadowOf(service).getLastForegroundNotification();
		assertNotNull(notification);
		// RemoteViews.apply inflates the layout with a FrameLayout as parent, giving real views
		// whose text can be read and whose click handlers can be fired.
		bar = notification.contentView.apply(PluginHost.app(), new FrameLayout(PluginHost.app()));
	}

	/**
	 * Scans the four slot texts in order and returns the first exact match, so a label shown twice
	 * resolves to the lower index. If no slot matches, the AssertionError fails the test and names
	 * the missing label.
	 */
	private int slotOf(String label) {
		for (int i = 0; i < TEXTS.length; i++) {
			if (label.equals(((TextView) bar.findViewById(TEXTS[i])).getText().toString())) {
				return i;
			}
		}
		throw new AssertionError(label + " not in the notification");
	}

	@Test
	public void aSlotTapRunsItsAction() throws Exception {
		// The label comes from the action descriptor's label resource, so the lookup follows the
		// same string the notification shows for that action.
		String label = PluginHost.app().getString(BaseAction.getDescriptor(AccelerationAction.class).getLabelId());
		bar.findViewById(CLICKS[slotOf(label)]).performClick();

		String starting = PluginHost.app().getString(com.landano.android.gionee.R.string.action_acceleration_msg_starting);
		// The toast may appear only after queued work runs; idleUntil drives the looper until it
		// shows, and the assert then fails if it never did.
		PluginHost.idleUntil(() -> ShadowToast.showedToast(starting));
		assertTrue(ShadowToast.showedToast(starting));
	}

	@Test
	public void theEmptySlotOpensTheEditor() throws Exception {
		// An unassigned slot shows the default title, which is how the empty slot is found here.
		int empty = slotOf(PluginHost.app().getString(R.string.action_notification_default_title));
		bar.findViewById(CLICKS[empty]).performClick();

		Intent started = PluginHost.nextStarted(PluginHost.component("com.landano.android.gionee.gui.NotificationSettingActivity"));
		assertNotNull(started);
		// The default of 0 makes a missing extra fail the check just as a wrong value would.
		assertEquals(1, started.getIntExtra("start_activity", 0));
	}

	@Test
	public void aLauncherSlotShowsAnAppWhoseIconIsNoBitmap() throws Exception {
		PluginHost.installApp("com.example.map", "com.example.map.Main", "Map");
		// The parent id is "N:" followed by the notification action's record id; this ties the new
		// row to the notification's slots.
		String parentId = "N:" + PluginHost.actionRecord(NotificationAction.class).getId();
		AppContext.getInstance().getRepository(NotificationSetting.class).save(new NotificationSetting("map", "M", parentId,
				"com.example.map", "com.example.map.Main", LauncherAction.class.getName()));

		// The notification shown in @Before was built before this save, so it is built again to
		// pick up the new row.
		bar = NotificationBuilder.buildNotification(PluginHost.app()).contentView.apply(PluginHost.app(),
				new FrameLayout(PluginHost.app()));

		// The slot must have a drawable of some kind; the test does not require a bitmap.
		assertNotNull(((ImageView) bar.findViewById(ICONS[slotOf("Map")])).getDrawable());
	}
}
