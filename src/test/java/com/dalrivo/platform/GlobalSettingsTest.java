/*
 * Opens the settings tab on Home and checks that each switch row changes the value that
 * AppContext's readers return. It also checks that the device-admin switch asks for admin rights
 * or gives them up, and that the first row opens the notification bar editor. The size qualifier
 * leaves room for all five rows to be list children, and tapSwitch relies on that when it reaches
 * rows by index. Each test gets a new Home from openSettingsTab.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;
import com.dalrivo.platform.widget.SwitchView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J5: the settings tab on Home (a phone screen tall enough for its five rows); each switch changes the stored value its readers use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GlobalSettingsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ListView list;

	@Before
	public void openSettingsTab() {
		// Idling before the tab click lets the action bar and pager finish their first layout.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		((ViewGroup) home.findViewById(R.id.activity_home_action_bar)).getChildAt(1).performClick();
		idle();
		// The second tab selects page 1, and the settings list is whichever pager child is a
		// ListView.
		ViewPager pager = (ViewPager) home.findViewById(R.id.activity_home_pager);
		assertEquals(1, pager.getCurrentItem());
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i) instanceof ListView) {
				list = (ListView) pager.getChildAt(i);
			}
		}
		// All five rows must be laid out, or getChildAt would return null for the lower switches.
		assertEquals(5, list.getChildCount());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the row's switch and lets its slide animation finish. */
	private void tapSwitch(int row) {
		list.getChildAt(row).findViewById(R.id.activity_home_setting_item_checked).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void switchesChangeTheStoredSettings() {
		// The current value is read first, so the test holds whichever default is stored.
		boolean vibration = AppContext.isVibrationEnabled();
		tapSwitch(1);
		assertEquals(!vibration, AppContext.isVibrationEnabled());

		// Recognition time toggles between 500 and 800 ms. At 800 or more the tap must give 500;
		// otherwise it must give 800. For example, a stored 500 is not slow, so the expected value
		// is 800.
		boolean slow = AppContext.getRecognitionTime() >= 800;
		tapSwitch(2);
		assertEquals(slow ? 500L : 800L, AppContext.getRecognitionTime());

		boolean screenOff = AppContext.isUnavailableOnScreenOff();
		tapSwitch(3);
		assertEquals(!screenOff, AppContext.isUnavailableOnScreenOff());
		// The switch's thumb sits right when on, left when off.
		assertEquals(screenOff ? Gravity.LEFT : Gravity.RIGHT, ((SwitchView) list.getChildAt(3)
				.findViewById(R.id.activity_home_setting_item_checked)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void deviceAdminSwitchAsksForAdminAndRemovesIt() {
		ComponentName admin = new ComponentName(app, PluginDeviceAdminReceiver.class);
		// Admin rights are not active at first, so the tap asks for them with
		// ACTION_ADD_DEVICE_ADMIN naming PluginDeviceAdminReceiver.
		tapSwitch(4);
		Intent ask = shadowOf(app).getNextStartedActivity();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
		assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

		DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
		// With the admin made active, the same tap removes it and shows a toast instead of
		// starting any screen.
		shadowOf(dpm).setActiveAdmin(admin);
		tapSwitch(4);
		assertFalse(dpm.isAdminActive(admin));
		assertEquals(app.getString(R.string.activity_global_setting_device_unscreenlock), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void notificationRowOpensTheNotificationBarEditor() {
		View row = list.getChildAt(0);
		// Row 0 hides its switch and reacts to a click on the whole row.
		assertEquals(View.GONE, row.findViewById(R.id.activity_home_setting_item_checked).getVisibility());
		list.performItemClick(row, 0, 0);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals("com.landano.android.gionee.gui.NotificationSettingActivity", intent.getComponent().getClassName());
	}
}
