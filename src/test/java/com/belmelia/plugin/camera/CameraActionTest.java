/*
 * Robolectric tests of the camera action against a system camera app installed before each test.
 * Opening the setting screen saves a setting and a gesture binding at once. Pressing the gesture
 * must start the camera launcher entry. When a task already has the camera's activity on top, it
 * must show an in-use toast instead.
 */
package com.belmelia.plugin.camera;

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

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraActionTest {

	/**
	 * Package shared by the app's package info and each of its activities.
	 */
	private static final String PKG = "com.android.camera2";

	/**
	 * Exported, so starts from other apps may target it; every activity gets the same application
	 * info.
	 */
	private static ActivityInfo activity(ApplicationInfo app, String name) {
		ActivityInfo info = new ActivityInfo();
		info.packageName = PKG;
		info.name = name;
		info.exported = true;
		info.applicationInfo = app;
		return info;
	}

	/** The phone's system camera app: a still-image activity and two launcher entries. */
	@Before
	public void installSystemCamera() {
		// FLAG_SYSTEM and FLAG_INSTALLED are both set, as on a preinstalled app.
		PackageInfo pkg = new PackageInfo();
		pkg.packageName = PKG;
		pkg.applicationInfo = new ApplicationInfo();
		pkg.applicationInfo.packageName = PKG;
		pkg.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_INSTALLED;
		shadowOf(app().getPackageManager()).installPackage(pkg);
		// Each activity is registered first, because attaching a filter to a component the package
		// manager does not know fails.
		for (String name : new String[] { "CaptureActivity", "GalleryMain", "CameraLauncher" }) {
			shadowOf(app().getPackageManager()).addOrUpdateActivity(activity(pkg.applicationInfo, PKG + "." + name));
		}
		// CaptureActivity answers the still-image action, while GalleryMain and CameraLauncher
		// both answer MAIN/LAUNCHER, so a launcher query returns two entries from one package.
		IntentFilter still = new IntentFilter("android.media.action.STILL_IMAGE_CAMERA");
		still.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(PKG, "com.android.camera2.CaptureActivity"), still);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(PKG, "com.android.camera2.GalleryMain"), launcher);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(new ComponentName(PKG, "com.android.camera2.CameraLauncher"), launcher);
	}

	@Test
	public void settingSavesAtOnceAndGestureOpensCameraLauncher() throws Exception {
		// Setting row keyed gesture ':' action id, binding keyed by gesture.
		assertTrue(openSetting(CameraAction.class, "****").get().isFinishing());
		String actionId = actionRecord(CameraAction.class).getId();
		assertNotNull(AppContext.getInstance().getRepository(CameraSetting.class).findById("****:" + actionId));
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");

		// of the two launcher entries, the camera-named one
		Intent started = nextStarted(component("com.android.camera2.CameraLauncher"));
		assertNotNull(started);
		// The package check confirms the match came from the installed camera app.
		assertEquals(PKG, started.getComponent().getPackageName());
	}

	@Test
	public void cameraInFrontShowsInUseToast() throws Exception {
		openSetting(CameraAction.class, "****");
		// Only topActivity is filled in; a single task whose top is the camera launcher stands for
		// the camera being open.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(PKG, "com.android.camera2.CameraLauncher");
		ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(top));

		press("****");

		// idleUntil returns on timeout too, so the toast is asserted next.
		idleUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(app().getString(R.string.action_camera_toast_in_use), ShadowToast.getTextOfLatestToast());
	}
}
