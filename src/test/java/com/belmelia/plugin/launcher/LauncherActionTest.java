/*
 * Tests the app launcher action against five apps registered with installApp, labelled in Latin
 * and Chinese script. The setting screen loads the app list asynchronously, so loadedList idles
 * until the adapter has rows, and labels reads each row's AppInfo label to check the order. The
 * tests cover three cases: the chosen app is saved and then started by the gesture, saving with
 * nothing chosen shows an error dialog, and a saved class that no longer exists falls back to the
 * class the package was installed with.
 */
package com.belmelia.plugin.launcher;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.installApp;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.belmelia.plugin.PluginHost;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.platform.ActionSettingActivity;
import com.landano.android.gionee.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActionTest {

	@Before
	public void installApps() throws Exception {
		// Registered in an order unlike the expected one, so the order assertion checks the list's
		// own sorting.
		installApp("com.example.zebra", "com.example.zebra.Main", "Zebra");
		installApp("com.example.map", "com.example.map.Main", "地图");
		installApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", "微信");
		installApp("com.example.apple", "com.example.apple.Main", "apple");
		installApp("com.example.baidu", "com.example.baidu.Main", "百度");
	}

	private static ListView loadedList(Activity activity) throws InterruptedException {
		ListView list = (ListView) activity.findViewById(R.id.app_chooser_lv_other_app);
		// Rows arrive asynchronously, so the looper is run until the adapter holds at least one.
		idleUntil(() -> list.getAdapter().getCount() > 0);
		return list;
	}

	private static List<String> labels(ListView list) {
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			labels.add(((AppInfo) list.getAdapter().getItem(i)).label);
		}
		return labels;
	}

	@Test
	public void settingListsAppsSavesChoiceAndGestureOpensIt() throws Exception {
		ActionSettingActivity activity = openSetting(LauncherAction.class, "***").get();
		ListView list = loadedList(activity);
		// priority package first, then by pinyin: apple, bai du, di tu, zebra; our own app is left out
		assertEquals(Arrays.asList("微信", "apple", "百度", "地图", "Zebra"), labels(list));

		// Position 3 of the sorted list is 地图, which is com.example.map; saving must store that
		// package and its class.
		list.performItemClick(null, 3, 3);
		activity.findViewById(R.id.activity_action_setting_btn_positive).performClick();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String id = "***:" + actionRecord(LauncherAction.class).getId();
		LauncherSetting setting = AppContext.getInstance().getRepository(LauncherSetting.class).findById(id);
		assertEquals("com.example.map", setting.getPackageName());
		assertEquals("com.example.map.Main", setting.getClassName());

		press("***");
		Intent started = nextStarted(PluginHost.component("com.example.map.Main"));
		assertNotNull(started);
		assertEquals("com.example.map", started.getComponent().getPackageName());
	}

	@Test
	public void savingWithoutChoiceShowsError() throws Exception {
		ActionSettingActivity activity = openSetting(LauncherAction.class, "***").get();
		loadedList(activity);

		// Saving with no row chosen must raise the error dialog and leave the screen open.
		activity.findViewById(R.id.activity_action_setting_btn_positive).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.action_launcher_err_no_app_selected), shadowOf(dialog).getMessage().toString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void missingClassFallsBackToLauncherActivity() throws Exception {
		String id = "***:" + actionRecord(LauncherAction.class).getId();
		// Seeds a setting that names a class the package does not have, plus the binding, without
		// going through the setting screen.
		AppContext.getInstance().getRepository(LauncherSetting.class)
				.save(new LauncherSetting(id, "***", "com.example.zebra", "com.example.zebra.Gone"));
		AppContext.getInstance().getRepository(ActionBinding.class)
				.save(new ActionBinding("***", actionRecord(LauncherAction.class).getId()));
		// With activity checking on, starting an unresolvable component throws instead of
		// succeeding. The action therefore has to resolve the package's own activity.
		shadowOf(app()).checkActivities(true);

		press("***");

		// Expects the class that installApp registered for the zebra package, not the missing one.
		assertNotNull(nextStarted(PluginHost.component("com.example.zebra.Main")));
	}
}
