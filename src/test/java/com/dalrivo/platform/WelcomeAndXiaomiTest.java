/*
 * Checks that WelcomeActivity and XiaomiTutorialActivity hand over to the next screen. The welcome
 * screen does so after its animation. The guide does so after opening this app's system details
 * page and coming back, or when it is closed. Both the settings intent and the following activity
 * start are read in order from the shadow application's queue of recorded starts.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J12: the splash screen and the MIUI background-running guide. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeAndXiaomiTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void welcomeOpensHomeAfterItsAnimation() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Robolectric steps view animations frame by frame without waiting for the clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// 1000 ms of looper time must cover both the animation and the start of home that follows
		// it.
		assertTrue(welcome.isFinishing());
		assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void xiaomiGuideOpensAppDetailsAndReturnsToTheApp() {
		ActivityController<XiaomiTutorialActivity> controller = Robolectric.buildActivity(XiaomiTutorialActivity.class).setup();
		XiaomiTutorialActivity guide = controller.get();
		guide.findViewById(R.id.open_power_btn).performClick();
		Intent details = shadowOf(app).getNextStartedActivity();
		// This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
		// data is a "package:" URI naming this app.
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
		assertEquals("package:" + app.getPackageName(), details.getDataString());

		// Pausing and then resuming stands for the user coming back from the settings page. Only
		// after that return must the guide finish and start MainActivity.
		controller.pause().resume();
		assertTrue(guide.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closingTheXiaomiGuideStartsTheApp() {
		XiaomiTutorialActivity guide = Robolectric.buildActivity(XiaomiTutorialActivity.class).setup().get();
		guide.findViewById(R.id.close_guide).performClick();
		assertTrue(guide.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
