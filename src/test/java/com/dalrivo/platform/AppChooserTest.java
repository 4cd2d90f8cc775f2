/*
 * Drives the app chooser screen with three fake launcher apps registered in the shadow package
 * manager, and checks listing, search by text and by pinyin, removal after an uninstall broadcast,
 * and the toolbox mode that lists plugin actions instead of apps. openChooser installs the apps
 * before the activity is built, so the chooser's first query already sees them, and then waits for
 * all three rows. Picking a row starts ActionSettingActivity with the app's package, class and the
 * incoming gesture signature. The chooser then passes that screen's OK result on to its own
 * caller.
 */
package com.dalrivo.platform;

import static com.belmelia.plugin.PluginHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.launcher.LauncherAction;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.toolbox.ToolboxAction;
import com.dalrivo.framework.entity.ActionRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** J11: choosing an installed launcher app. */
@RunWith(RobolectricTestRunner.class)
public class AppChooserTest {

	/**
	 * The application whose package manager is shadowed; installApp and the uninstall broadcast
	 * both go through it, so the chooser sees the same fake apps.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Reads the labels in adapter order. It assumes every item is an AppChooserItem; any other
	 * item type fails the cast.
	 */
	private static List<String> labels(ListView list) {
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			labels.add(((AppChooserItem) list.getAdapter().getItem(i)).label);
		}
		return labels;
	}

	/** Installs a package whose launcher activity pkg.Main is labelled label. */
	private void installApp(String pkg, String label) {
		// A package alone does not show up in a launcher query. The activity must also be added
		// and given a MAIN/LAUNCHER filter, and all three steps share the component name pkg +
		// ".Main".
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
		packageManager.installPackage(info);
		// The activity carries the same label and ApplicationInfo as the package, so the chooser
		// shows that label whichever of the two it reads.
		ActivityInfo activity = new ActivityInfo();
		activity.packageName = pkg;
		activity.name = pkg + ".Main";
		activity.nonLocalizedLabel = label;
		activity.exported = true;
		activity.applicationInfo = info.applicationInfo;
		packageManager.addOrUpdateActivity(activity);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(new ComponentName(pkg, activity.name), filter);
	}

	private AppChooserActivity openChooser() throws Exception {
		installApp("com.example.notes", "Notes");
		installApp("com.example.maps", "City Maps");
		// A non-Latin label, so that searchMatchesPinyinOfTheLabel can find it by typing Latin
		// letters.
		installApp("com.example.chat", "微信");
		// The "**" signature must reach the setting intent unchanged;
		// listsSearchesAndReturnsThePickedApp asserts it there.
		Intent intent = new Intent(app, AppChooserActivity.class).putExtra("gesture_signature", "**");
		final AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, intent).setup().get();
		final ListView list = (ListView) chooser.findViewById(R.id.activity_app_chooser_lv_other_app);
		// The rows appear only after setup has returned, so the test waits until the adapter
		// reports all three apps.
		idleUntil(() -> list.getAdapter().getCount() == 3);
		return chooser;
	}

	@Test
	public void listsSearchesAndReturnsThePickedApp() throws Exception {
		AppChooserActivity chooser = openChooser();
		final ListView list = (ListView) chooser.findViewById(R.id.activity_app_chooser_lv_other_app);
		assertEquals(3, list.getAdapter().getCount());
		// The app was installed as "City Maps" but is expected as "CityMaps", so the rows carry
		// the label with its space removed. Every later label check uses the joined form.
		assertTrue(labels(list).contains("CityMaps"));

		// The search icon opens the search field before any text is typed into it.
		chooser.findViewById(R.id.activity_app_chooser_iv_search).performClick();
		((EditText) chooser.findViewById(R.id.activity_app_chooser_search_app_name)).setText("map");
		// "map" matches "CityMaps" only if case is ignored, because the label holds "Maps" with a
		// capital M; "Notes" and the third app drop out, which leaves one row.
		idleUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals("[CityMaps]", labels(list).toString());

		// getView with a null convertView builds a new view for the only row left, at position 0.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent setting = shadowOf(chooser).getNextStartedActivity();
		assertEquals(ActionSettingActivity.class.getName(), setting.getComponent().getClassName());
		assertEquals("com.example.maps", setting.getStringExtra("package_name"));
		assertEquals("com.example.maps.Main", setting.getStringExtra("class_name"));
		assertEquals("**", setting.getStringExtra("gesture_signature"));
		// The picked app is handed to the setting screen as a LauncherAction record.
		assertEquals(LauncherAction.class.getName(), ((ActionRecord) setting.getSerializableExtra("action_entity")).getName());

		// Acts as if ActionSettingActivity returned OK; the chooser must finish and pass the
		// package name through to its own result.
		Intent saved = new Intent().putExtra("package_name", "com.example.maps");
		shadowOf(chooser).receiveResult(setting, Activity.RESULT_OK, saved);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertEquals("com.example.maps", shadowOf(chooser).getResultIntent().getStringExtra("package_name"));
	}

	@Test
	public void searchMatchesPinyinOfTheLabel() throws Exception {
		AppChooserActivity chooser = openChooser();
		final ListView list = (ListView) chooser.findViewById(R.id.activity_app_chooser_lv_other_app);
		chooser.findViewById(R.id.activity_app_chooser_iv_search).performClick();
		((EditText) chooser.findViewById(R.id.activity_app_chooser_search_app_name)).setText("weixin");
		idleUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals("[微信]", labels(list).toString());
	}

	@Test
	public void uninstalledAppLeavesTheList() throws Exception {
		AppChooserActivity chooser = openChooser();
		final ListView list = (ListView) chooser.findViewById(R.id.activity_app_chooser_lv_other_app);

		// Both the activity and the package are removed before the broadcast, so that the
		// chooser's re-query can no longer find Notes. The data URI uses the package: scheme of
		// the system's removal broadcast.
		shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.example.notes", "com.example.notes.Main"));
		shadowOf(app.getPackageManager()).removePackage("com.example.notes");
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")));
		idleUntil(() -> list.getAdapter().getCount() == 2);
		assertFalse(labels(list).contains("Notes"));
	}

	@Test
	public void toolboxModeListsPluginActionsButToolboxAndNotification() throws Exception {
		// A selected_id extra and no gesture signature switch the chooser to toolbox mode; there
		// each item's action field holds a plugin action class name instead of an app.
		Intent intent = new Intent(app, AppChooserActivity.class).putExtra("selected_id", 1);
		AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, intent).setup().get();
		final ListView list = (ListView) chooser.findViewById(R.id.activity_app_chooser_lv_other_app);
		// Only waits for a non-empty list, because the number of plugin actions is not fixed by
		// this test.
		idleUntil(() -> list.getAdapter().getCount() > 0);
		List<String> actions = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			actions.add(((AppChooserItem) list.getAdapter().getItem(i)).action);
		}
		// Flash is offered, but the toolbox and notification actions themselves are never offered.
		assertTrue(actions.contains(FlashAction.class.getName()));
		assertFalse(actions.contains(ToolboxAction.class.getName()));
		assertFalse(actions.contains(NotificationAction.class.getName()));
	}
}
