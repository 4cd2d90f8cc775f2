/*
 * Feeds headset-hook key events to MediaButtonReceiver and collects the signatures that the shared
 * GestureRecognizer reports: a short release adds "*", a long press adds "-", and presses inside
 * the timeout join into one gesture. The listener is registered again on each recognize call and
 * removed in tearDown, because the recognizer outlives each test. Other tests replay a restart and
 * check that a bound "**" gesture runs its action. They also check that MrTService's wake lock
 * follows both the enabled flag and the keep-wake setting.
 */
package com.dalrivo.framework.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.belmelia.plugin.home.HomeAction;
import com.belmelia.plugin.home.HomeSetting;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.landano.android.gionee.service.MrTService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * Media-button key events through MediaButtonReceiver, the recognizer's policy and timeout, and
 * the dispatcher that AppContext starts; the SmartKey service's wake lock.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonGestureTest {

	/**
	 * Copy-on-write because recognition callbacks can arrive while the test thread reads the list.
	 */
	private final List<String> recognized = new CopyOnWriteArrayList<String>();
	private final GestureListener listener = new GestureListener() {
		@Override
		public void onGestureInput(Gesture gesture) {
		}

		@Override
		public void onGestureRecognized(Gesture gesture) {
			recognized.add(gesture.getSignature());
		}
	};

	@After
	public void tearDown() {
		GestureRecognizer.getInstance().removeListener(listener);
	}

	/** One headset-hook release, held for heldMillis. */
	private static Intent key(int action, long heldMillis, int flags) {
		long now = SystemClock.uptimeMillis();
		// The down time lies heldMillis before now, so the event covers that long a press; repeat
		// 0, meta state 0, device id -1, scan code 0.
		KeyEvent event = new KeyEvent(now - heldMillis, now, action, KeyEvent.KEYCODE_HEADSETHOOK, 0, 0, -1, 0, flags);
		return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event);
	}

	private static void press(Intent intent) {
		new MediaButtonReceiver().onReceive(AppContext.getInstance(), intent);
	}

	private List<String> recognize(Intent... presses) throws InterruptedException {
		// Removing before pushing keeps a single registration when recognize is called twice in
		// one test.
		GestureRecognizer.getInstance().removeListener(listener);
		GestureRecognizer.getInstance().pushListener(listener);
		for (Intent intent : presses) {
			press(intent);
			Thread.sleep(50);
		}
		// The gesture ends when no press follows within the 500 ms timeout.
		Thread.sleep(800);
		// Returns the shared list itself, so results pile up across calls until it is cleared.
		return recognized;
	}

	@Test
	public void afterARestartTwoPressesRunTheActionBoundToDoubleStar() throws Exception {
		AppContext app = AppContext.getInstance();
		// Shutdown followed by boot replays a restart before "**" is bound to the home action
		// record, found by its class name.
		new ShutdownReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
		new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		ActionRecord home = app.getRepository(ActionRecord.class)
				.findByFields(Collections.<String, Object>singletonMap("name", HomeAction.class.getName())).get(0);
		app.getRepository(ActionBinding.class).save(new ActionBinding("**", home.getId()));
		// The setting id follows the gesture, colon, record id form.
		app.getRepository(HomeSetting.class).save(new HomeSetting("**:" + home.getId(), "**"));

		press(key(KeyEvent.ACTION_UP, 80, 0));
		press(key(KeyEvent.ACTION_UP, 80, 0));

		Intent started = null;
		// Polls up to 50 times at 50 ms, about 2.5 s, idling the main looper until the home intent
		// appears.
		for (int i = 0; i < 50 && started == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull(started);
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void pressesWithinTheTimeoutMakeOneGesture() throws Exception {
		Intent up = key(KeyEvent.ACTION_UP, 80, 0);
		// Three presses 50 ms apart stay well inside the 500 ms timeout, giving the single
		// signature "***".
		assertEquals(Collections.singletonList("***"), recognize(up, up, up));
	}

	@Test
	public void aGapLongerThanTheTimeoutEndsTheGesture() throws Exception {
		Intent up = key(KeyEvent.ACTION_UP, 80, 0);
		// Each call sleeps 800 ms after its press, past the timeout, so the second press starts a
		// new gesture.
		recognize(up);
		recognize(up);
		assertEquals(2, recognized.size());
		assertEquals("*", recognized.get(0));
		assertEquals("*", recognized.get(1));
	}

	@Test
	public void aLongPressIsADash() throws Exception {
		// A release after a 900 ms hold is a dash.
		assertEquals(Collections.singletonList("-"), recognize(key(KeyEvent.ACTION_UP, 900, 0)));
		recognized.clear();
		assertEquals(Collections.singletonList("-"),
				recognize(key(KeyEvent.ACTION_DOWN, 600, KeyEvent.FLAG_LONG_PRESS)));
	}

	@Test
	public void pressesAreDroppedWhileDisabledOrFromSmartKey() throws Exception {
		// The disabled press and the press carrying from_smartkey 1 must both be dropped.
		AppContext.getInstance().setEnabled(false);
		recognize(key(KeyEvent.ACTION_UP, 80, 0));
		AppContext.getInstance().setEnabled(true);
		recognize(key(KeyEvent.ACTION_UP, 80, 0).putExtra("from_smartkey", 1));
		assertTrue(recognized.isEmpty());
	}

	@Test
	public void keepAwakeHoldsTheWakeLockOnlyWhileSmartKeyIsOn() {
		AppContext app = AppContext.getInstance();
		// Starting the service creates the wake lock, which is then taken as the latest one.
		Robolectric.buildService(MrTService.class).create().startCommand(0, 1);
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		// The lock is held only while keep-wake is on and the app is enabled; toggling either flag
		// releases or reacquires it.
		AppContext.setPhoneKeepWake(true);
		assertTrue(wakeLock.isHeld());
		app.setEnabled(false);
		assertFalse(wakeLock.isHeld());
		app.setEnabled(true);
		assertTrue(wakeLock.isHeld());

		app.setEnabled(false);
		// Turning keep-wake back on while disabled must not acquire the lock.
		AppContext.setPhoneKeepWake(false);
		AppContext.setPhoneKeepWake(true);
		assertFalse(wakeLock.isHeld());
	}
}
