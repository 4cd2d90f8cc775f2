/*
 * Robolectric test of the acceleration action. Opening its setting screen must finish at once,
 * having saved a setting and a gesture binding. Pressing the gesture must then end other apps'
 * background processes and toast the result.
 */
package com.belmelia.plugin.acceleration;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccelerationActionTest {

	private static RunningAppProcessInfo process(String pkg, int importance) {
		RunningAppProcessInfo info = new RunningAppProcessInfo(pkg, 1, new String[] { pkg });
		info.importance = importance;
		return info;
	}

	@Test
	public void settingSavesAtOnceAndGestureEndsBackgroundAppsOfOthers() throws Exception {
		// Setting rows are keyed by gesture plus ':' plus action id, bindings by the gesture
		// alone.
		assertTrue(openSetting(AccelerationAction.class, "****").get().isFinishing());
		String actionId = actionRecord(AccelerationAction.class).getId();
		assertNotNull(AppContext.getInstance().getRepository(AccelerationSetting.class).findById("****:" + actionId));
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		// Two cached processes of one game package, the app's own cached process and a visible
		// music process: only the game package qualifies to be ended.
		ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		// the shadow keeps only the last package it was asked to end
		shadowOf(am).setProcesses(Arrays.asList(
				process("com.example.game", RunningAppProcessInfo.IMPORTANCE_CACHED),
				process("com.example.game", RunningAppProcessInfo.IMPORTANCE_CACHED),
				process(app().getPackageName(), RunningAppProcessInfo.IMPORTANCE_CACHED),
				process("com.example.music", RunningAppProcessInfo.IMPORTANCE_VISIBLE)));

		press("****");

		// The expected toast is formatted with 1 and 0L; the 1 matches the single game package,
		// counted once although it has two processes.
		String done = app().getString(R.string.action_acceleration_msg, 1, 0L);
		// idleUntil does not fail on timeout, so the same check is asserted next.
		idleUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(done, ShadowToast.getTextOfLatestToast());
		assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
	}
}
