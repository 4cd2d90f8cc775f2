/*
 * Checks that the home action needs no input. Its setting screen finishes at once after saving a
 * HomeSetting, keyed by the gesture, a colon and the action record id, along with an ActionBinding
 * from the gesture to the action. Pressing the gesture then starts an ACTION_MAIN intent with the
 * HOME category.
 */
package com.belmelia.plugin.home;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActionTest {

	@Test
	public void settingSavesAtOnceAndGestureShowsHomeScreen() throws Exception {
		assertTrue(openSetting(HomeAction.class, "****").get().isFinishing());
		String actionId = actionRecord(HomeAction.class).getId();
		// The setting id joins the gesture and the action record's id with a colon; the binding
		// itself is keyed by the gesture alone.
		assertNotNull(AppContext.getInstance().getRepository(HomeSetting.class).findById("****:" + actionId));
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");
		assertNotNull(nextStarted(intent -> Intent.ACTION_MAIN.equals(intent.getAction())
				&& intent.hasCategory(Intent.CATEGORY_HOME)));
	}
}
