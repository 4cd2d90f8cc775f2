/*
 * Follows the app's own chain of activity starts, beginning from the package's launch intent. Each
 * activity is built, shown if it is still open, and then the ids listed in -Dtaps are tapped.
 * After that, the next recorded start is followed, up to 10 steps per run, and the whole chain
 * repeats -Druns times. show pages through the first ViewPager it finds, prints the texts
 * collected by texts, and draws the decor view into a PNG. find and texts both walk the view tree
 * depth first.
 */
package com.landano.android.gionee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host part of a start, as a phone's launcher and system do it: the manifest's Application, then the launcher
 * activity, then each activity that the app starts itself. Each screen (each page of a pager too) is printed with its
 * visible texts and saved as target/start-N-Name.png. A view whose id is named in -Dtaps (default: the tutorial's try
 * button) is tapped, as a person would. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * One counter serves all screens and all runs, so file names never repeat within a test. It
	 * starts at 0 and is incremented before use, so the first file is start-1-Name.png.
	 */
	private int shot;

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A comma-separated list: "a,b" gives two names. A name with no matching id resource gets
		// 0 from getIdentifier and is skipped below.
		String[] taps = System.getProperty("taps", "tutorial_button_try").split(",");
		int runs = Integer.getInteger("runs", 1);
		for (int run = 1; run <= runs; run++) {
			System.out.println("=== start " + run);
			Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// The cap of 10 stops a chain of activities that keep starting one another. A null
			// intent ends the chain once an activity has started nothing.
			for (int i = 0; next != null && i < 10; i++) {
				// An implicit intent has no component, so it is pinned to the activity the package
				// manager resolves for it. If nothing resolves, info is null and this line throws.
				if (next.getComponent() == null) {
					ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
					next.setClassName(app, info.activityInfo.name);
				}
				Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				Activity activity = Robolectric.buildActivity(type, next).setup().get();
				shadowOf(Looper.getMainLooper()).idle();
				// An activity that is already finishing, such as one that only forwards elsewhere,
				// is not drawn, but its taps below still run.
				if (!activity.isFinishing()) {
					show(activity);
				}
				for (String tap : taps) {
					int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
					View view = id == 0 ? null : activity.findViewById(id);
					if (view != null) {
						System.out.println("tap " + tap);
						view.performClick();
						shadowOf(Looper.getMainLooper()).idle();
					}
				}
				// This removes only the oldest recorded start. Any other starts made by the same
				// activity stay queued and are taken in later steps.
				next = shadowOf(app).getNextStartedActivity();
			}
		}
	}

	private void show(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		ViewPager pager = find(root, ViewPager.class);
		// No pager, or a pager with no adapter, counts as a single page.
		int pages = pager == null || pager.getAdapter() == null ? 1 : pager.getAdapter().getCount();
		for (int page = 0; page < pages; page++) {
			if (pager != null) {
				pager.setCurrentItem(page, false);
				// Switches page without smooth scrolling, then gives the looper a second so the
				// page change settles before texts and pixels are read.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			}
			List<String> texts = new ArrayList<String>();
			texts(root, texts);
			String name = activity.getClass().getSimpleName() + (pages > 1 ? "-page" + (page + 1) : "");
			System.out.println("screen " + name + ": " + texts);
			// Both sides are clamped to at least 1, because createBitmap rejects a zero size, for
			// example when the decor view was never laid out.
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			new File("target").mkdirs();
			try (FileOutputStream out = new FileOutputStream("target/start-" + (++shot) + "-" + name + ".png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/**
	 * Pre-order search: the view itself is tested before its children, and the first match wins.
	 * It returns null when no view in the tree matches.
	 */
	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void texts(View view, List<String> texts) {
		// A view that is not shown, or not on screen at all, is skipped together with its whole
		// subtree, so texts that cannot be seen are not printed.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
