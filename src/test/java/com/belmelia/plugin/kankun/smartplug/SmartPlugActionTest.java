/*
 * Runs the smart plug action against a PlugServiceStub bound through Robolectric. installPlugApp
 * registers the plug app's activity and, when given a service, the bind target for its AIDL action
 * intent. When the app or its service is missing, the action starts a dialog activity; the test
 * finds it by its fragment_class extra and builds it to read the message. When the service is
 * present, the setting screen lists its plugs and saves the choice, and the gesture switches that
 * plug, toasts and vibrates. JUnit creates a fresh instance for every test, so plug states changed
 * in one test never reach another.
 */
package com.belmelia.plugin.kankun.smartplug;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.installApp;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.GestureContext;
import com.dalrivo.platform.ActionSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import service.aidl.PlugServiceStub;
import service.model.PlugInfo;

/**
 * The smart plug through the Kankun app's service (the stand-in): dialogs when the app or its service is missing,
 * the plug list of the setting screen, and the gesture switching the chosen plug.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPlugActionTest {

	private static final String PKG = "hangzhou.kankun";
	private static final String LAMP = "AA:BB:CC:00:00:01";
	private static final String HEATER = "AA:BB:CC:00:00:02";

	/**
	 * Lamp starts at status 0 and heater at 1. The gesture test expects the heater to end at 0.
	 */
	private final PlugServiceStub plugApp = new PlugServiceStub(new PlugInfo(LAMP, "Desk lamp", 0),
			new PlugInfo(HEATER, "Heater", 1));

	/** The Kankun app, with or without its plug service. */
	private static void installPlugApp(PlugServiceStub service) throws Exception {
		// When service is null, only the activity is installed, so binding fails and the action
		// reports the app as too old.
		installApp(PKG, PKG + ".SmartwifiActivity", "Kankun");
		if (service != null) {
			// The bind intent is the service action limited to the package. Robolectric hands back
			// the given stub binder for an intent matching this one.
			ComponentName component = new ComponentName(PKG, "service.aidl.AidlService");
			shadowOf(app().getPackageManager()).addServiceIfNotPresent(component);
			shadowOf(app().getPackageManager()).addIntentFilterForService(component, new IntentFilter("service.aidl.AidlService"));
			shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
					new Intent("service.aidl.AidlService").setPackage(PKG), component, service);
		}
	}

	/** Runs the action with a setting, as a notification slot does. */
	private static void run(String mac, String name) {
		// Builds the id the same way saved settings are keyed and gives the setting straight to
		// the dispatcher, so the setting screen is skipped.
		String id = "****:" + actionRecord(SmartPlugAction.class).getId();
		AppContext.getInstance().getActionDispatcher().dispatchAction(new GestureContext("****", 0, 0),
				SmartPlugAction.class, new SmartPlugSetting(id, "****", mac, name, true));
	}

	/** Opens the next dialog the plugin starts and returns its message. */
	@SuppressWarnings("unchecked")
	private static String dialogShown(Class<?> fragment) throws Exception {
		// A dialog is its own activity, with the fragment class in a serializable extra. The
		// started intent is replayed into that activity class and set up so its layout exists
		// before the text is read.
		Intent started = nextStarted(intent -> fragment.equals(intent.getSerializableExtra("fragment_class")));
		assertNotNull(started);
		// The class name comes from the intent's component, so the cast cannot be checked at
		// compile time.
		Class<? extends Activity> host = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
		Activity dialog = Robolectric.buildActivity(host, started).setup().get();
		return ((TextView) dialog.findViewById(R.id.fragment_smartplug_view_dialog_content)).getText().toString();
	}

	@Test
	public void withoutTheAppItOffersTheDownload() throws Exception {
		// Nothing is installed, so the download offer is expected.
		run(LAMP, "Desk lamp");
		assertEquals(app().getString(R.string.action_kankun_smartplug_dialog_content), dialogShown(SmartPlugUpdateDialog.class));
	}

	@Test
	public void anAppWithoutTheServiceIsTooOld() throws Exception {
		installPlugApp(null);
		run(LAMP, "Desk lamp");
		assertEquals(app().getString(R.string.action_kankun_smartplug_version_too_low), dialogShown(SmartPlugVersionDialog.class));
	}

	@Test
	public void theChosenPlugIsSwitchedByTheGesture() throws Exception {
		installPlugApp(plugApp);
		ActivityController<ActionSettingActivity> setting = openSetting(SmartPlugAction.class, "****");
		ListView list = (ListView) setting.get().findViewById(R.id.action_kankun_dashboard_chooser_switch);
		// The list stays hidden until the plug list arrives from the service, so the test waits
		// for it to be visible.
		idleUntil(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 is the service's second plug, the heater.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Heater", ((TextView) row.findViewById(R.id.action_smartplug_list_item_name)).getText().toString());
		assertEquals(HEATER, ((TextView) row.findViewById(R.id.action_smartplug_list_item_mac)).getText().toString());

		// Picks row 1 and saves. The stored setting must carry the heater's MAC with vibration
		// switched on.
		list.performItemClick(row, 1, 1);
		setting.get().findViewById(com.dalrivo.platform.R.id.activity_action_setting_btn_positive).performClick();
		SmartPlugSetting saved = AppContext.getInstance().getRepository(SmartPlugSetting.class)
				.findById("****:" + actionRecord(SmartPlugAction.class).getId());
		assertEquals(HEATER, saved.getPlugMac());
		assertTrue(saved.getPlugVibration());

		press("****");

		// The toast is the plug name followed directly by the switched-off text. The heater
		// started at 1, so it is switched to 0.
		String off = "Heater" + app().getString(R.string.action_kankun_smartplug_chooser_switch_off);
		idleUntil(() -> ShadowToast.showedToast(off));
		assertTrue(ShadowToast.showedToast(off));
		assertEquals(0, plugApp.getPlugs().get(1).getStatus());
		// The vibrator shadow reports the length of the last vibration, 50 ms here.
		assertEquals(50, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	/** The plug app's service restarts with a plug added; the user taps a shown row before the new list is shown. */
	@Test
	public void aRowTappedWhileTheListReloadsPicksTheShownPlug() throws Exception {
		installPlugApp(plugApp);
		ActivityController<ActionSettingActivity> setting = openSetting(SmartPlugAction.class, "****");
		ListView list = (ListView) setting.get().findViewById(R.id.action_kankun_dashboard_chooser_switch);
		idleUntil(() -> list.getVisibility() == View.VISIBLE);
		View heaterRow = list.getAdapter().getView(1, null, list);
		SmartPlugSettingFragment fragment = (SmartPlugSettingFragment) setting.get().getSupportFragmentManager().getFragments().get(0);
		ComponentName component = new ComponentName(PKG, "service.aidl.AidlService");

		// Simulates a service restart whose new list puts Fan first. In that list, index 1 would
		// be the lamp, not the heater.
		fragment.onServiceDisconnected(component);
		fragment.onServiceConnected(component, new PlugServiceStub(new PlugInfo("AA:BB:CC:00:00:03", "Fan", 0),
				new PlugInfo(LAMP, "Desk lamp", 0), new PlugInfo(HEATER, "Heater", 1)));
		// Polls every 20 ms, at most 250 times (about 5 s), until the main looper has pending
		// work, which means the reload has been posted. The reload itself is not run.
		for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(20);
		}
		// The tap uses the row built from the old list at position 1. The save must still record
		// the heater, not whatever sits at index 1 in the new list.
		list.performItemClick(heaterRow, 1, 1);
		setting.get().findViewById(com.dalrivo.platform.R.id.activity_action_setting_btn_positive).performClick();

		SmartPlugSetting saved = AppContext.getInstance().getRepository(SmartPlugSetting.class)
				.findById("****:" + actionRecord(SmartPlugAction.class).getId());
		assertEquals(HEATER, saved.getPlugMac());
	}

	@Test
	public void anUnknownPlugToastsConnectionFailed() throws Exception {
		installPlugApp(plugApp);
		// A MAC the service does not know, so switching cannot find a plug.
		run("00:00:00:00:00:00", "Gone");

		String failed = app().getString(R.string.action_kankun_smartplug_toast_connection_failed);
		idleUntil(() -> ShadowToast.showedToast(failed));
		assertTrue(ShadowToast.showedToast(failed));
	}

	@Test
	public void anAppWithoutPlugsAsksToAddOne() throws Exception {
		// A service with no plugs: opening the setting starts the dialog asking the user to add
		// one.
		installPlugApp(new PlugServiceStub());
		openSetting(SmartPlugAction.class, "****");
		assertEquals(app().getString(R.string.action_kankun_smartplug_dialog_settting), dialogShown(SmartPlugSettingDialog.class));
	}
}
