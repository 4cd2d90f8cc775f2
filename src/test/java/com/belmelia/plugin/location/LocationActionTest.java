/*
 * Tests the location action, which turns a saved destination and travel mode into a view intent.
 * saveByBus fills in the setting screen, picks bus and saves. Without the Baidu Map package, the
 * gesture opens a web maps URL with the destination percent-encoded. With the package installed,
 * the action takes a fix from LocationManager and builds that app's direction URI, or toasts an
 * error when no provider is enabled. An empty destination is refused with a dialog and nothing is
 * saved.
 */
package com.belmelia.plugin.location;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.installApp;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.platform.ActionSettingActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationActionTest {

	/**
	 * The save button id comes from the host app's R class rather than this plugin's.
	 */
	private static final int SAVE = com.landano.android.gionee.R.id.activity_action_setting_btn_positive;

	/** Types the destination, picks the bus tab and saves. */
	private static ActionSettingActivity saveByBus(String destination) {
		ActionSettingActivity activity = openSetting(LocationAction.class, "****").get();
		((EditText) activity.findViewById(R.id.fragment_action_location_destination)).setText(destination);
		// The bus tab must be tapped before saving so the stored tool is BUS.
		activity.findViewById(R.id.action_location_bus).performClick();
		activity.findViewById(SAVE).performClick();
		return activity;
	}

	private static Intent nextView() throws InterruptedException {
		// Skips started intents until one with ACTION_VIEW appears.
		return nextStarted(intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
	}

	@Test
	public void savedDestinationOpensMapsUrlWithoutBaiduMap() throws Exception {
		assertTrue(saveByBus("Wu & Sons Bakery").isFinishing());
		String actionId = actionRecord(LocationAction.class).getId();
		LocationSetting setting = AppContext.getInstance().getRepository(LocationSetting.class).findById("****:" + actionId);
		assertEquals("Wu & Sons Bakery", setting.getDestination());
		assertEquals("BUS", setting.getTool());
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");
		// A space becomes %20 and an ampersand becomes %26, so the destination cannot break up the
		// query. Bus is sent as dirflg=r.
		assertEquals("http://maps.google.com/maps?myl=saddr&daddr=Wu%20%26%20Sons%20Bakery&dirflg=r&entry=dw&nav=1", nextView().getDataString());
	}

	@Test
	public void withBaiduMapTheFixFromLocationManagerGivesDirections() throws Exception {
		installApp("com.baidu.BaiduMap", "com.baidu.baidumaps.WelcomeScreen", "Baidu Map");
		LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(39.9);
		fix.setLongitude(116.4);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// The network provider is enabled with a last known fix of 39.9, 116.4, which the URI
		// shows with six decimals as 39.900000,116.400000. Bus becomes mode=transit.
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		saveByBus("Airport");

		press("****");

		assertEquals("bdapp://map/direction?origin=39.900000,116.400000&destination=Airport&mode=transit",
				nextView().getDataString());
	}

	@Test
	public void withBaiduMapButNoLocationProviderShowsLocationError() throws Exception {
		installApp("com.baidu.BaiduMap", "com.baidu.baidumaps.WelcomeScreen", "Baidu Map");
		LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		// Network and GPS are both disabled, so no fix can be obtained and the action falls back
		// to the error toast.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		saveByBus("Airport");

		press("****");

		String error = app().getString(R.string.action_location_toast_request_location_error);
		// The toast appears asynchronously, so the test waits until the latest toast shows this
		// text.
		idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(error, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyDestinationShowsErrorAndSavesNothing() throws Exception {
		// An empty destination: the screen must stay open and neither the setting nor the binding
		// may be saved.
		ActionSettingActivity activity = saveByBus("");

		assertFalse(activity.isFinishing());
		assertEquals(app().getString(R.string.action_location_err_destination),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		String actionId = actionRecord(LocationAction.class).getId();
		assertNull(AppContext.getInstance().getRepository(LocationSetting.class).findById("****:" + actionId));
		assertNull(AppContext.getInstance().getRepository(ActionBinding.class).findById("****"));
	}

	@Test
	public void aGestureBoundWithoutSettingOpensMapsByCar() throws Exception {
		// Only the binding is saved and no LocationSetting exists, so the action runs with no
		// setting at all.
		AppContext.getInstance().getRepository(ActionBinding.class)
				.save(new ActionBinding("****", actionRecord(LocationAction.class).getId()));

		press("****");

		// With no setting, the destination is empty and the mode is dirflg=d.
		assertEquals("http://maps.google.com/maps?myl=saddr&daddr=&dirflg=d&entry=dw&nav=1", nextView().getDataString());
		// The analyzer's thread reports the run too, with no setting fields.
		BooleanSupplier reported = () -> ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.endsWith(" {}"));
		// The report comes from another thread, so the looper is run until a log line with an
		// empty field map appears.
		idleUntil(reported);
		assertTrue(reported.getAsBoolean());
	}
}
