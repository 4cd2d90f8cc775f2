/*
 * Robolectric tests of the light action. Saving happens as soon as the setting screen opens, and
 * the gesture starts the light app's device scan activity. With activity checking on, the missing
 * app yields a not-installed toast.
 */
package com.belmelia.plugin.blelight;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.component;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BleLightActionTest {

	@Test
	public void settingSavesAtOnceAndGestureOpensDeviceScan() throws Exception {
		assertTrue(openSetting(BleLightAction.class, "****").get().isFinishing());
		String actionId = actionRecord(BleLightAction.class).getId();
		// Setting key is gesture plus ':' plus action id; the binding is keyed by gesture alone.
		assertNotNull(AppContext.getInstance().getRepository(BleLightSetting.class).findById("****:" + actionId));
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");
		assertNotNull(nextStarted(component("com.AmoRgbLight.bluetooth.le.DeviceScanActivity")));
	}

	@Test
	public void missingLightAppShowsNotInstalledToast() throws Exception {
		openSetting(BleLightAction.class, "****");
		// From here on, an unresolvable start throws instead of being recorded.
		shadowOf(app()).checkActivities(true);

		press("****");

		idleUntil(() -> ShadowToast.getLatestToast() != null);
		// The expected text is the string resource named for the search action's not-installed
		// toast.
		assertEquals(app().getString(R.string.action_baidu_search_toast_not_install), ShadowToast.getTextOfLatestToast());
	}
}
