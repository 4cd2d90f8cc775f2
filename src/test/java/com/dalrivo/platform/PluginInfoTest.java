/*
 * Drives the installing and uninstalling of plugins, both through PluginInfoActivity and through
 * the INSTALL_PLUGIN broadcast, and reads each plugin's state from the ActionRecord repository.
 * Installing moves the state from 0 to 1 at once and to 2 after 1500 ms; uninstalling moves it
 * from 2 to 3 and back to 0, adding and removing the new-plugin preference along the way.
 * DependentAction needs an app that is not installed. Its info screen asks to install that app,
 * and the broadcast path starts a download. The state returns to 0 if the download fails or is
 * rejected by RejectingDownloadManager.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.home.HomeSetting;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.ActionDependency;
import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.action.DefaultActionDescriptor;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.entity.ActionRecord;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** J9: installing and uninstalling a plugin from its info screen. */
@RunWith(RobolectricTestRunner.class)
public class PluginInfoTest {

	/** A plugin that needs an app which is not installed. */
	public static class DependentAction extends BaseAction<HomeSetting> {

		public static final ActionDescriptor<DependentAction, HomeSetting> DESCRIPTOR = new DependentDescriptor();

		public DependentAction(Session session, HomeSetting setting) {
			super(session, setting);
		}

		@Override
		public void run() {
		}
	}

	static class DependentDescriptor extends DefaultActionDescriptor<DependentAction, HomeSetting> {

		/**
		 * Reuses the Fast label, which the dependency dialog's text assertion expects.
		 */
		@Override
		public int getLabelId() {
			return R.string.menu_item_label_fast;
		}

		@Override
		public ActionDependency[] getDependencies() {
			// One dependency, whose package is not installed here. Its label, activity_about_faq,
			// is the second argument of the dialog text.
			return new ActionDependency[] { new ActionDependency(0, R.string.empty, R.string.activity_about_faq,
					"http://apps.example/faq.apk", "com.example.faq") };
		}
	}

	/** A download manager that rejects every request, as a disabled one does. */
	@Implements(DownloadManager.class)
	public static class RejectingDownloadManager {

		@Implementation
		protected long enqueue(DownloadManager.Request request) {
			throw new IllegalArgumentException("Unknown URL content://downloads/my_downloads");
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The repository from AppContext; the plugin code reads and writes the same store.
	 */
	private final Repository<ActionRecord> actions = AppContext.getInstance().getRepository(ActionRecord.class);

	private ActionRecord record(Class<?> actionClass) {
		// Returns the first record whose name field is the class name; get(0) throws if there is
		// none.
		return actions.findByFields(Collections.<String, Object>singletonMap("name", actionClass.getName())).get(0);
	}

	private PluginInfoActivity openInfo(Class<?> actionClass) {
		Intent intent = new Intent(app, PluginInfoActivity.class).putExtra("plugin_id", actionClass.getName());
		return Robolectric.buildActivity(PluginInfoActivity.class, intent).setup().get();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void installThenUninstallMovesTheState() {
		ActionRecord flash = record(FlashAction.class);
		// The state is forced to 0 so that installing starts from the same point whatever the seed
		// held.
		flash.setState(0);
		actions.update(flash);
		SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
		String marker = "plugin:" + FlashAction.class.getName();

		PluginInfoActivity info = openInfo(FlashAction.class);
		Button button = (Button) info.findViewById(R.id.activity_plugin_info_button_install);
		assertEquals(app.getString(R.string.activity_plugin_list_button_install), button.getText().toString());
		button.performClick();
		assertTrue(info.isFinishing());
		// idleFor(0) runs only tasks due now, which gives state 1. After another 1500 ms the state
		// is 2 and the marker has been written.
		idleFor(0);
		assertEquals(1, record(FlashAction.class).getState());
		idleFor(1500);
		assertEquals(2, record(FlashAction.class).getState());
		assertTrue(prefs.contains(marker));

		info = openInfo(FlashAction.class);
		button = (Button) info.findViewById(R.id.activity_plugin_info_button_install);
		assertEquals(app.getString(R.string.activity_plugin_list_button_uninstall), button.getText().toString());
		button.performClick();
		idleFor(0);
		// The button now reads uninstall. The state goes to 3 at once and back to 0 after 1500 ms,
		// removing the marker.
		assertEquals(3, record(FlashAction.class).getState());
		idleFor(1500);
		assertEquals(0, record(FlashAction.class).getState());
		assertFalse(prefs.contains(marker));
	}

	@Test
	public void missingDependencyAsksToInstallIt() {
		// The new record starts at state 0, as the final assertion shows after cancelling.
		actions.save(new ActionRecord("dependent", DependentAction.class.getName()));

		PluginInfoActivity info = openInfo(DependentAction.class);
		info.findViewById(R.id.activity_plugin_info_button_install).performClick();
		Intent alert = shadowOf(app).getNextStartedActivity();
		assertEquals("com.dalrivo.intent.action.ALERT", alert.getAction());
		assertEquals(PluginDependencyFragment.class, alert.getSerializableExtra("fragment"));

		alert.setClass(app, AlertDialog.class);
		AlertDialog dialog = Robolectric.buildActivity(AlertDialog.class, alert).setup().get();
		TextView desc = (TextView) dialog.findViewById(R.id.dialog_plugin_dependency_installation_desc);
		assertEquals(app.getString(R.string.dialog_plugin_dependency_installation_desc,
				app.getString(R.string.menu_item_label_fast), app.getString(R.string.activity_about_faq)), desc.getText().toString());
		// Cancelling the dialog closes it and leaves the plugin at 0.
		dialog.findViewById(R.id.dialog_plugin_dependency_installation_button_cancel).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals(0, record(DependentAction.class).getState());
	}

	/** Asks to install DependentAction; the dependency's download starts. */
	private void installDependent() {
		actions.save(new ActionRecord("dependent", DependentAction.class.getName()));
		// The INSTALL_PLUGIN broadcast starts the install without going through the info screen.
		app.sendBroadcast(new Intent("com.dalrivo.intent.action.INSTALL_PLUGIN")
				.putExtra("plugin_id", DependentAction.class.getName()));
		idleFor(0);
	}

	@Test
	public void failedDependencyDownloadLeavesThePluginUninstalled() {
		installDependent();
		assertEquals(1, record(DependentAction.class).getState());
		// The pending download is recorded as a cache file named after its id, so "42.dep" gives
		// the download id 42.
		File dep = app.getCacheDir().listFiles((dir, name) -> name.endsWith(".dep"))[0];
		long downloadId = Long.parseLong(dep.getName().replace(".dep", ""));
		DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		// The shadow request is marked failed before the completion broadcast, so the handler
		// reads a failed status.
		shadowOf(shadowOf(downloads).getRequest(downloadId)).setStatus(DownloadManager.STATUS_FAILED);

		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
		idleFor(0);
		// A failed download starts no install screen, and the state goes back to 0.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, record(DependentAction.class).getState());
	}

	@Test
	@Config(shadows = RejectingDownloadManager.class)
	public void rejectedDependencyDownloadLeavesThePluginUninstalled() {
		installDependent();
		// enqueue throws during installDependent, and the state is already back at 0 when it
		// returns.
		assertEquals(0, record(DependentAction.class).getState());
	}
}
