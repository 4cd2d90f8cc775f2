/*
 * Walks the app's start path under Robolectric. MainActivity reads the "launch-once" preference,
 * and in one case the installed package's activity list, to decide whether to start
 * TutorialActivity or HomeActivity, and it finishes itself either way. Robolectric only records
 * activity starts and does not run them. Each test therefore idles the main looper, takes the next
 * started intent from the shadow application, and builds that activity itself. The tutorial's try
 * button on the last page must open home and leave the preference set.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.landano.android.gionee.R;
import com.landano.android.gionee.gui.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher activity leads to the tutorial on a first run, and to home afterwards. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Idles first so that starts posted to the main looper are recorded before they are read. When
	 * nothing was started the result is null, and the callers' getComponent would then throw.
	 */
	private Intent nextStarted() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void firstStartShowsTutorialWhoseLastPageOpensHome() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.isFinishing());
		Intent tutorialIntent = nextStarted();
		assertEquals(TutorialActivity.class.getName(), tutorialIntent.getComponent().getClassName());

		TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
		ViewPager pager = (ViewPager) tutorial.findViewById(R.id.activity_tutorial_pager);
		assertEquals(4, pager.getAdapter().getCount());
		// Index 3 is the last of the 4 pages asserted above. The button is looked up only after
		// idling, so the pager has laid that page out by then.
		pager.setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		View tryButton = tutorial.findViewById(R.id.tutorial_button_try);
		tryButton.performClick();

		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(tutorial.isFinishing());
		assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
				.getBoolean("launch-once", false));
	}

	@Test
	public void laterStartGoesStraightHome() {
		// commit writes the value synchronously, so MainActivity already sees it when it is built
		// below.
		app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
				.putBoolean("launch-once", true).commit();

		Robolectric.buildActivity(MainActivity.class).setup();

		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void firstStartWithoutLaunchScreenGoesHome() throws Exception {
		// Reinstalls this package with MainActivity as its only listed activity. MainActivity then
		// goes straight home even though "launch-once" was never set.
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
		info.activities = new ActivityInfo[] { app.getPackageManager()
				.getActivityInfo(new ComponentName(app, MainActivity.class), 0) };
		shadowOf(app.getPackageManager()).installPackage(info);

		Robolectric.buildActivity(MainActivity.class).setup();

		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void backOnHomeKeepsIt() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Back on the home screen must leave it open rather than finish it.
		home.onBackPressed();
		assertFalse(home.isFinishing());
	}
}
