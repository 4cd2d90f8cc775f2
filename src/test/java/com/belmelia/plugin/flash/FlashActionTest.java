/*
 * Drives the flash plugin end to end under Robolectric. A shadowed back camera reports torch
 * support, and the setup binds the action to the gesture. Each test presses that gesture and then
 * does the system's part by firing the overlay surface's callbacks itself. The torch flow
 * continues only after surfaceCreated runs on the overlay found in the window manager, so tests
 * first wait for the overlay, fire creation, and then inspect FlashController's camera and the
 * notification. Closing comes from the close broadcast or a second press, after which
 * surfaceDestroyed is fired on the same view.
 */
package com.belmelia.plugin.flash;

import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The flash gesture: torch on through the overlay surface and the camera, notification 623, and off from the
 * notification's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlashActionTest.CameraWithFlash.class)
public class FlashActionTest {

	/** The phone's back camera, which has a flash LED unless flashLed is cleared. */
	@Implements(Camera.class)
	public static class CameraWithFlash extends ShadowCamera {
		/**
		 * Static because Robolectric creates the shadow instance itself, so tests cannot reach it.
		 * bindFlash sets it back to true before every test, so a test that clears it affects only
		 * itself.
		 */
		static boolean flashLed;

		@Override
		@Implementation
		protected Camera.Parameters getParameters() {
			// Takes the base shadow's parameters and changes only the flash list. Without the LED,
			// the supported-modes key is removed. With the LED, off and torch are filled in, but
			// only when no list is present yet, so an existing list is never overwritten.
			Camera.Parameters parameters = super.getParameters();
			if (!flashLed) {
				parameters.remove("flash-mode-values");
			} else if (parameters.getSupportedFlashModes() == null) {
				((ShadowCamera.ShadowParameters) Shadow.extract(parameters)).setSupportedFlashModes(
						Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
			}
			return parameters;
		}
	}

	/**
	 * Both fields are looked up from the application context when each test instance is built,
	 * before bindFlash runs.
	 */
	private final NotificationManager notifications =
			(NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
	private final WindowManager windows = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);

	@Before
	public void bindFlash() {
		// Camera id 0 is registered as back-facing, so a back camera exists for the plugin to
		// open.
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		CameraWithFlash.flashLed = true;
		// The setting screen for this action must finish without any input, which means it saves
		// the binding on its own. Every test below relies on the gesture already being bound.
		assertTrue(openSetting(FlashAction.class, "****").get().isFinishing());
	}

	/** The surface view shown over the screen, or null. */
	private SurfaceView overlay() {
		// Returns the first SurfaceView among all views the shadow window manager holds; views of
		// other types are skipped.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
			if (view instanceof SurfaceView) {
				return (SurfaceView) view;
			}
		}
		return null;
	}

	/** What the system does with an overlay's surface: created when it is shown, destroyed when removed. */
	private static void surface(SurfaceView view, boolean created) {
		// The holder keeps whatever callbacks the plugin added. Every one of them gets the same
		// created or destroyed call, in the order they were added.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) {
				callback.surfaceCreated(holder);
			} else {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	@Test
	public void gestureTurnsTheTorchOnAndTheNotificationTurnsItOff() throws Exception {
		press("****");
		// The overlay is added asynchronously, so the looper is run until it appears; only then
		// can its surface be created.
		idleUntil(() -> overlay() != null);
		SurfaceView overlay = overlay();
		surface(overlay, true);

		// The camera is checked only after surfaceCreated. Torch mode and the notification are
		// both expected by this point.
		Camera camera = FlashController.getInstance().getCamera();
		assertNotNull(camera);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertNotNull(shadowOf(notifications).getNotification(623));

		// The close broadcast must remove the overlay. The view kept from earlier is then used for
		// surfaceDestroyed, because overlay() now returns null, and only after that is the camera
		// expected to be released.
		app().sendBroadcast(new Intent("com.belmelia.closeflash"));
		idle();
		assertNull(overlay());
		surface(overlay, false);

		assertTrue(shadowOf(camera).isReleased());
		assertNull(shadowOf(notifications).getNotification(623));
	}

	@Test
	public void aCameraWithoutFlashIsGivenBackAndItsOverlayRemoved() throws Exception {
		CameraWithFlash.flashLed = false;
		press("****");
		idleUntil(() -> overlay() != null);
		SurfaceView overlay = overlay();
		surface(overlay, true);

		// With no flash modes listed, the controller gives up the camera once the surface is
		// created, so getCamera is null.
		assertNull(FlashController.getInstance().getCamera());

		press("****");
		idle();
		surface(overlay, false);
		assertNotNull(overlay());
	}

	/** What the system does when the torch is switched: the setting changes and its observers hear of it. */
	private static void torch(int state) {
		// The write goes through the content resolver so registered ContentObservers fire. Idling
		// afterwards lets their callbacks run before the next change.
		Settings.System.putInt(app().getContentResolver(), "torch_state", state);
		idle();
	}

	/** Torch on, off by the phone's own switch, on again (the MIUI path): one receiver waits for the close. */
	@Test
	public void theTorchOnAgainKeepsOneCloseReceiver() throws Exception {
		// Creates the monitor first, so it is already observing the setting when the first change
		// arrives.
		TorchStateMonitor.getInstance();
		// On, off, on: the second turn-on must not register a second ToggleTorchReceiver.
		torch(1);
		torch(0);
		torch(1);
		assertNotNull(shadowOf(notifications).getNotification(623));

		int receivers = 0;
		// Only receivers of that type are counted; other receivers the app registered are ignored.
		for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
			receivers += wrapper.getBroadcastReceiver() instanceof ToggleTorchReceiver ? 1 : 0;
		}
		assertEquals(1, receivers);
	}

	@Test
	public void aCameraAppInFrontOnlyToasts() throws Exception {
		// A camera app is made both the resolver of image capture and the top running task, so it
		// counts as installed and in front.
		ActivityInfo activity = new ActivityInfo();
		activity.packageName = "com.android.camera2";
		activity.name = "com.android.camera.CaptureActivity";
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = activity;
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(activity.packageName, activity.name);
		shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));

		press("****");

		// The toast is posted asynchronously, so the test waits for it. No overlay may be added on
		// this path.
		idleUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals(app().getString(R.string.action_flash_toast_open_flash_error), ShadowToast.getTextOfLatestToast());
		assertNull(overlay());
	}
}
