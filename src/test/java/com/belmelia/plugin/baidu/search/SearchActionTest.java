/*
 * Robolectric tests of the search action. Its setting screen saves and finishes with RESULT_OK
 * straight away. A pressed gesture either starts the search app's activity or, when no app can
 * take that start, shows a not-installed toast.
 */
package com.belmelia.plugin.baidu.search;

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

import android.app.Activity;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.platform.ActionSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActionTest {

	@Test
	public void settingSavesAtOnceAndGestureOpensBaiduSearch() throws Exception {
		ActionSettingActivity activity = openSetting(SearchAction.class, "****").get();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String actionId = actionRecord(SearchAction.class).getId();
		// Both the keyed setting and the gesture's binding must exist before the gesture is
		// pressed.
		assertNotNull(AppContext.getInstance().getRepository(SearchSetting.class).findById("****:" + actionId));
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");
		// No search app is installed here; Robolectric records the start without resolving it, so
		// it can still be seen.
		assertNotNull(nextStarted(component("com.baidu.searchbox.SearchActivity")));
	}

	@Test
	public void missingSearchAppShowsNotInstalledToast() throws Exception {
		openSetting(SearchAction.class, "****");
		// With activity checking on, a start that no installed app resolves throws
		// ActivityNotFoundException, which the action has to answer with the toast.
		shadowOf(app()).checkActivities(true);

		press("****");

		idleUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(app().getString(R.string.action_baidu_search_toast_not_install), ShadowToast.getTextOfLatestToast());
	}
}
