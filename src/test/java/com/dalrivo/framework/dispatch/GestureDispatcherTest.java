/*
 * Drives the action dispatcher that AppContext owns: recognized gesture, binding lookup, then the
 * bound action, plus an explicit dispatch that skips the lookup. Results reach the main thread
 * later, so each dispatch test polls with settle before asserting on toasts or started activities.
 * The last test checks the foreground monitor's ignore lists directly.
 */
package com.dalrivo.framework.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belmelia.plugin.home.HomeAction;
import com.belmelia.plugin.home.HomeSetting;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.GestureContext;
import com.landano.android.gionee.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The dispatcher's lookup: gesture -> binding -> action record -> action class and setting.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureDispatcherTest {

	/** Gives the dispatcher thread up to 5 s to post, running the main looper meanwhile. */
	private static void settle(BooleanSupplier done) throws InterruptedException {
		// Each round sleeps 50 ms and then idles the main looper; it stops early once done holds,
		// but never fails on its own, leaving the verdict to the caller's assertions.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void aRecognizedGestureRunsItsSeededAction() throws Exception {
		// "*" is seeded to acceleration when no messenger app is installed.
		String starting = AppContext.getInstance().getString(R.string.action_acceleration_msg_starting);
		AppContext.getInstance().getActionDispatcher().onGestureRecognized(new GestureContext("*", 0, 0));
		// The toast is matched by its text, so other toasts shown meanwhile do not count.
		settle(() -> ShadowToast.showedToast(starting));
		assertTrue(ShadowToast.showedToast(starting));
	}

	@Test
	public void anUnboundGestureRunsNothing() throws Exception {
		AppContext.getInstance().getActionDispatcher().onGestureRecognized(new GestureContext("****", 0, 0));
		// The condition never holds, so the full 5 s pass before asserting that no late toast or
		// activity appeared.
		settle(() -> false);
		assertNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(AppContext.getInstance()).getNextStartedActivity());
	}

	@Test
	public void anExplicitDispatchRunsTheGivenAction() throws Exception {
		// dispatchAction bypasses the binding lookup, so gesture "x" needs no binding for the home
		// action to run with the given setting.
		AppContext.getInstance().getActionDispatcher()
				.dispatchAction(new GestureContext("x", 0, 0), HomeAction.class, new HomeSetting("x:home", "x"));
		// peek leaves the intent in place for the getNextStartedActivity call below.
		settle(() -> shadowOf(AppContext.getInstance()).peekNextStartedActivity() != null);
		Intent started = shadowOf(AppContext.getInstance()).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void theForegroundMonitorIgnoresTheActivitiesAndPackagesAddedAsSuch() {
		ForegroundMonitor monitor = new ForegroundMonitor(SessionManager.getInstance(), new Handler(Looper.getMainLooper()));
		monitor.addIgnoredActivities("com.example.Shown");
		monitor.addIgnoredPackages("com.example.app");
		// Ignored activities match on class name in any package; ignored packages match on package
		// only, so a class that merely shares the package's name does not count.
		assertTrue(monitor.isIgnoredActivity(new ComponentName("com.example.other", "com.example.Shown")));
		assertTrue(monitor.isIgnoredPackage(new ComponentName("com.example.app", "com.example.app.Main")));
		assertFalse(monitor.isIgnoredPackage(new ComponentName("com.example.other", "com.example.app")));
	}
}
