/*
 * Robolectric tests of the fake call action: its setting screen, the ringing the gesture starts,
 * the incoming and in-call screens, and the call ending by hang-up, decline or timeout. The app's
 * PluginServiceManager is created here and bound, but Robolectric only records starts. For that
 * reason deliverStarts() feeds recorded service starts to that manager, and nextScreen() builds
 * the host activity for a wanted fragment. plugin() returning null is how the tests see that the
 * service has stopped.
 */
package com.belmelia.plugin.fakecall;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belmelia.plugin.soslite.SosLiteActionTest;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.app.FragmentHostActivity;
import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.platform.ActionSettingActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FakeCallActionTest {

	/**
	 * Confirm button of the setting screen, from the gui package's R.
	 */
	private static final int POSITIVE = com.landano.android.gionee.R.id.activity_action_setting_btn_positive;

	private PluginServiceManager manager;
	/**
	 * Counts up across deliveries, so each onStartCommand gets a new id, as the system gives.
	 */
	private int startId;
	/**
	 * Intent of the last screen nextScreen() opened; tests read its extras.
	 */
	private Intent screenIntent;

	/** The phone: the app's plugin service running and bindable, and a default ringtone. */
	@Before
	public void phone() {
		// The manager's binder is registered for its component, so bindService to it connects to
		// this same instance. Starts recorded during setup are then cleared, so deliverStarts()
		// sees only the test's own.
		manager = Robolectric.buildService(PluginServiceManager.class).create().get();
		shadowOf(app()).setComponentNameAndServiceForBindService(
				new ComponentName(app(), PluginServiceManager.class), manager.onBind(null));
		shadowOf(app()).clearStartedServices();
		// The default ringtone is made known to Robolectric's player, with a 30000 ms duration and
		// no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
				new ShadowMediaPlayer.MediaInfo(30000, 0));
	}

	/** The system hands the app's start requests to the running plugin service. */
	private void deliverStarts() {
		Intent intent;
		// Starts for other services are drained and dropped; every recorded start needs a
		// component, since getComponent() is read.
		while ((intent = shadowOf(app()).getNextStartedService()) != null) {
			if (PluginServiceManager.class.getName().equals(intent.getComponent().getClassName())) {
				manager.onStartCommand(intent, 0, ++startId);
			}
		}
		// Runs whatever onStartCommand posted.
		idle();
	}

	private FakeCallService plugin() {
		return manager.getPlugin(new ComponentName(app(), FakeCallService.class));
	}

	private FakeCallService pressRings() throws Exception {
		press("***");
		// Waits up to 5 s for the app to request a service start, then delivers it; plugin() stays
		// null if none came.
		idleUntil(() -> shadowOf(app()).peekNextStartedService() != null);
		deliverStarts();
		return plugin();
	}

	/**
	 * Opens the next screen the app started (a pooled host activity). A device hands a receiver
	 * registered on the application the application itself as its context, so its starts go
	 * through AppContext; Robolectric hands it the base context, so such a start is passed on to
	 * the application here.
	 */
	private Activity nextScreen(Class<?> fragment) throws Exception {
		Intent intent;
		// An intent naming the fragment class itself is restarted through AppContext, and a later
		// pass of this loop picks up that new start. An intent whose fragment_class extra is the
		// fragment is built and returned. Anything else is dropped, and null comes back once
		// nothing is left.
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			if (fragment.getName().equals(intent.getComponent().getClassName())) {
				AppContext.getInstance().startActivity(intent);
				continue;
			}
			if (fragment.equals(intent.getSerializableExtra("fragment_class"))) {
				screenIntent = intent;
				Class<? extends Activity> host = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				// setup() runs create, start and resume with the intent; idle lets the fragment's
				// posted work run.
				Activity activity = Robolectric.buildActivity(host, intent).setup().get();
				idle();
				return activity;
			}
		}
		return null;
	}

	private static void slide(FakeCallSlidingTab tab, SlideViews handle, float toX) {
		// Touch starts at the centre of the handle's icon; for a 40 px icon at left 10, x is 30.
		float x = handle.iconView.getLeft() + handle.iconView.getWidth() / 2f;
		float y = handle.iconView.getTop() + handle.iconView.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Moves halfway, then to toX, then lifts, 100 ms apart on one y; sliding from 30 to 199
		// passes through 114.5.
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, (x + toX) / 2, y, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, toX, y, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, toX, y, 0));
		idle();
	}

	private static String text(Activity activity, int id) {
		// Throws ClassCastException if the id is not a TextView.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void saveCaller(String name, String number) {
		// Writes the setting straight to the repository under the key the setting screen uses,
		// skipping the screen.
		String id = "***:" + actionRecord(FakeCallAction.class).getId();
		AppContext.getInstance().getRepository(FakeCallSetting.class).save(new FakeCallSetting(id, "***", name, number));
	}

	@Test
	public void settingSavesNameAndNumber() {
		ActionSettingActivity activity = openSetting(FakeCallAction.class, "***").get();
		((EditText) activity.findViewById(R.id.fragment_action_fakecall_msg_et)).setText("Boss");
		((EditText) activity.findViewById(R.id.fragment_action_fakecall_number_et)).setText("10086");
		activity.findViewById(POSITIVE).performClick();

		FakeCallSetting saved = AppContext.getInstance().getRepository(FakeCallSetting.class)
				.findById("***:" + actionRecord(FakeCallAction.class).getId());
		assertEquals("Boss", saved.getContactName());
		assertEquals("10086", saved.getPhoneNumber());
		assertTrue(activity.isFinishing());
	}

	/** A typed number, then a contact picked from the phone's contacts (contact 7: 13800138000) replaces it. */
	@Test
	public void aPickedContactsNumberReplacesTheTypedOneAndIsSaved() {
		Robolectric.buildContentProvider(SosLiteActionTest.Contacts.class).create(ContactsContract.AUTHORITY);
		ActionSettingActivity activity = openSetting(FakeCallAction.class, "***").get();
		((EditText) activity.findViewById(R.id.fragment_action_fakecall_number_et)).setText("10086");
		// Feeds the fragment the result a contact pick would return, request code 1 with the
		// contact's URI; the number field is then filled from the provider.
		activity.getSupportFragmentManager().getFragments().get(0).onActivityResult(1, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));

		assertEquals("13800138000", text(activity, R.id.fragment_action_fakecall_number_et));
		activity.findViewById(POSITIVE).performClick();
		FakeCallSetting saved = AppContext.getInstance().getRepository(FakeCallSetting.class)
				.findById("***:" + actionRecord(FakeCallAction.class).getId());
		assertEquals("13800138000", saved.getPhoneNumber());
	}

	@Test
	public void emptyNameShowsErrorAndSavesNothing() {
		ActionSettingActivity activity = openSetting(FakeCallAction.class, "***").get();
		((EditText) activity.findViewById(R.id.fragment_action_fakecall_msg_et)).setText("");
		// With an empty name, confirm must show the error dialog instead of saving.
		activity.findViewById(POSITIVE).performClick();

		assertEquals(app().getString(R.string.action_fakecall_err_msg_content),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		FakeCallSetting saved = AppContext.getInstance().getRepository(FakeCallSetting.class)
				.findById("***:" + actionRecord(FakeCallAction.class).getId());
		// The record must exist for getContactName() to be reached; only the name is checked to be
		// unwritten.
		assertNull(saved.getContactName());
	}

	@Test
	public void gestureRingsShowsCallerAndNotification() throws Exception {
		// The caller is saved before the press, so the ringing screen shows it.
		saveCaller("Boss", "10086");

		FakeCallService service = pressRings();

		assertNotNull(service);
		assertTrue(service.player.isPlaying());
		Activity incoming = nextScreen(FakeCallContentFragment.class);
		assertTrue(incoming instanceof FragmentHostActivity);
		assertEquals("Boss", text(incoming, R.id.fakecall_name));
		assertEquals("10086", text(incoming, R.id.fakecall_number));
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(nm).getAllNotifications().get(0);
		// Ticker text of the first posted notification is compared with a fixed string.
		assertEquals("\u70b9\u51fb\u8fd4\u56de\u901a\u8bdd", notification.tickerText);
	}

	@Test
	public void silentModeVibrates() throws Exception {
		((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);

		// In silent mode no player is created, and the vibrator runs the expected pattern.
		FakeCallService service = pressRings();

		assertNull(service.player);
		Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertArrayEquals(new long[] { 800, 150, 400, 130 }, shadowOf(vibrator).getPattern());
	}

	@Test
	public void answerShowsInCallScreenAndHangUpStops() throws Exception {
		FakeCallService service = pressRings();
		Activity incoming = nextScreen(FakeCallContentFragment.class);
		FakeCallSlidingTab tab = (FakeCallSlidingTab) incoming.findViewById(R.id.incomingSlidingTabCallWidget);

		// Left handle dragged to the tab's last pixel, width - 1, which stays inside the view.
		slide(tab, tab.leftSlider, tab.getWidth() - 1);

		assertNull(service.player);
		assertTrue(incoming.isFinishing());
		Activity inCall = nextScreen(FakeCallAnswerFragment.class);
		assertNotNull(inCall);
		// No caller was saved here, so the default contact name is shown.
		assertEquals(app().getString(R.string.action_fakecall_default_contact_name), text(inCall, R.id.fakecall_as_name));
		// Flags carried on the intent that opened the in-call screen.
		assertEquals(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
				screenIntent.getIntExtra("window_flags", 0));

		inCall.findViewById(R.id.fakecall_as_call_off).performClick();
		idle();
		// Delivering pending starts lets the service act on the hang-up before the plugin and
		// notifications are checked.
		deliverStarts();

		assertTrue(inCall.isFinishing());
		assertNull(plugin());
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void declineStopsRingingAndService() throws Exception {
		FakeCallService service = pressRings();
		Activity incoming = nextScreen(FakeCallContentFragment.class);
		FakeCallSlidingTab tab = (FakeCallSlidingTab) incoming.findViewById(R.id.incomingSlidingTabCallWidget);

		// Right handle dragged to x = 1, the tab's left edge.
		slide(tab, tab.rightSlider, 1);
		deliverStarts();

		assertNull(service.player);
		assertNull(plugin());
		assertTrue(incoming.isFinishing());
	}

	@Test
	public void unansweredCallEndsAfter50Seconds() throws Exception {
		FakeCallService service = pressRings();
		Activity incoming = nextScreen(FakeCallContentFragment.class);

		// After 49 s of looper time the call must still be live.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
		deliverStarts();
		assertNotNull(plugin());

		// One more second, 50 s in all: the call must have ended, its player released and the
		// incoming screen finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		deliverStarts();

		assertNull(plugin());
		assertNull(service.player);
		assertTrue(incoming.isFinishing());
	}
}
