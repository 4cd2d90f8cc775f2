/*
 * Static helpers for Robolectric plugin tests that act as the phone and its user. A test usually
 * calls openSetting to bind an action to a gesture signature, then press to send that gesture into
 * the app's dispatcher. It then calls idleUntil or nextStarted to let the work finish and to read
 * the resulting toast or activity start. All helpers share the Robolectric application and its
 * main looper.
 */
package com.belmelia.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.recognition.DefaultGesture;
import com.dalrivo.platform.ActionSettingActivity;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Steps the host (phone and user) takes in the plugin tests: installing apps, opening an action's
 * setting screen, pressing a gesture, and waiting for the app's worker threads.
 */
public final class PluginHost {

	private PluginHost() {
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Installs a package with one launcher activity labelled label. */
	public static void installApp(String pkg, String cls, String label) throws Exception {
		// The package, the activity and a MAIN/LAUNCHER intent filter are all registered, so a
		// launcher query or an explicit start of pkg/cls resolves; the label goes on both app and
		// activity.
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		ActivityInfo activity = new ActivityInfo();
		activity.packageName = pkg;
		activity.name = cls;
		activity.nonLocalizedLabel = label;
		activity.exported = true;
		activity.applicationInfo = info.applicationInfo;
		shadowOf(app().getPackageManager()).installPackage(info);
		shadowOf(app().getPackageManager()).addOrUpdateActivity(activity);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, cls), filter);
	}

	public static ActionRecord actionRecord(Class<?> actionClass) {
		List<ActionRecord> records = AppContext.getInstance().getRepository(ActionRecord.class)
				.findByFields(Collections.<String, Object>singletonMap("name", actionClass.getName()));
		// Takes the first record named after the class; an action with no record makes get(0)
		// throw IndexOutOfBoundsException.
		return records.get(0);
	}

	/** Opens the action's setting screen for the gesture, as the action chooser does. */
	public static ActivityController<ActionSettingActivity> openSetting(Class<?> actionClass, String gesture) {
		Intent intent = new Intent(app(), ActionSettingActivity.class);
		intent.putExtra("gesture_signature", gesture);
		intent.putExtra("action_entity", actionRecord(actionClass));
		// setup() takes the activity through create, start and resume; the idle that follows runs
		// whatever those steps posted to the main looper.
		ActivityController<ActionSettingActivity> controller = Robolectric.buildActivity(ActionSettingActivity.class, intent).setup();
		idle();
		return controller;
	}

	/** The recognizer's output for a finished gesture. */
	public static void press(String signature) {
		long now = SystemClock.uptimeMillis();
		// Goes straight to the dispatcher, skipping touch recognition; the current uptime is
		// passed as both times.
		AppContext.getInstance().getActionDispatcher().onGestureRecognized(new DefaultGesture(signature, now, now));
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, giving worker threads up to 5 s. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// 250 passes of a 20 ms sleep give the 5 s; when time runs out it returns quietly, so
		// callers assert the condition again afterwards.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
	}

	/** The next activity start matching the filter (earlier ones are skipped), or null after 5 s. */
	public static Intent nextStarted(Predicate<Intent> filter) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			idle();
			Intent intent;
			// Every recorded start is drained on each pass, and ones that fail the filter are
			// consumed and lost, so a later call cannot see them.
			while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
				if (filter.test(intent)) {
					return intent;
				}
			}
			Thread.sleep(20);
		}
		return null;
	}

	public static Predicate<Intent> component(String className) {
		// Intents without a component never match.
		return intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(className);
	}
}
