/*
 * Robolectric tests of the photo capture action and of the receiver behind its notification.
 * Before each test the phone gets two cameras, mounted storage and the launcher in front, and
 * after each test the camera is given back. Gesture tests wait for the camera to open and request
 * focus, answer the focus callback by hand, then check the file, the media store row, the
 * broadcast and notification 999. Broadcast tests send what a notification tap sends and check
 * what is started or shown.
 */
package com.belmelia.plugin.capture;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.camera.impl.CameraManager;
import com.dalrivo.platform.ActionSettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptureActionTest {

	/**
	 * Action of the broadcast a notification tap sends; notificationTap() builds it.
	 */
	private static final String SCREENSHOT = "com.belmelia.android.smartkey_screenshot";

	/**
	 * The phone's media store takes the file path (_data) from apps targeting API 22, as legacy
	 * apps; Robolectric's fake media provider only models scoped storage, so it is left out here.
	 */
	@BeforeClass
	public static void legacyMediaStore() {
		// Set before any test in the class runs, so each test's environment is built without that
		// provider.
		System.setProperty("robolectric.installFakeMediaProvider", "false");
	}

	@AfterClass
	public static void defaultMediaStore() {
		// Cleared afterwards, so later test classes get the default provider again.
		System.clearProperty("robolectric.installFakeMediaProvider");
	}

	/** The phone: a back and a front camera, mounted storage with 40 MB free, the launcher in front. */
	@Before
	public void phone() {
		// Camera 0 faces back with orientation 90 and camera 1 faces front with 270; the settings
		// test expects id 1 after the front camera is picked.
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		back.orientation = 90;
		ShadowCamera.addCameraInfo(0, back);
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		front.orientation = 270;
		ShadowCamera.addCameraInfo(1, front);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Total, free and available blocks are all 10000, the 40 MB above; tooLittleSpaceToasts
		// replaces this with 100.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher");
		ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(top));
	}

	/** Lets the capture give the camera back, as its keep-alive would. */
	@After
	public void releaseCamera() throws Exception {
		// CameraManager is reached through getInstance(), so a device left open would carry into
		// the next test; the wait ends once the handle reports no device, or after 5 s.
		CameraCapture.getInstance().requestDestroy(null);
		idleUntil(() -> CameraManager.getInstance().getHandle().getDevice() == null);
	}

	@Test
	public void settingSavesFrontCameraAndFocusFromTaps() {
		ActionSettingActivity activity = openSetting(CaptureAction.class, "**").get();

		// Front camera, then the focus control, then confirm; the saved row should show camera id
		// 1, the front camera registered in phone(), and focus flag 0.
		activity.findViewById(R.id.captrue_facing_front_iv).performClick();
		activity.findViewById(R.id.capture_choose_focus).performClick();
		activity.findViewById(com.landano.android.gionee.R.id.activity_action_setting_btn_positive).performClick();

		CaptureSetting saved = AppContext.getInstance().getRepository(CaptureSetting.class)
				.findById("**:" + actionRecord(CaptureAction.class).getId());
		assertEquals(1, saved.getCameraId());
		assertEquals(0, saved.getFocusSwitchOn());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gestureTakesAndSavesPhotoWithNotification() throws Exception {
		press("**");

		// Waits for the device to be opened and autofocus to be requested, so the callback below
		// has a request to answer.
		idleUntil(() -> CameraManager.getInstance().getHandle().getDevice() != null
				&& shadowOf(CameraManager.getInstance().getHandle().getDevice()).hasRequestedAutoFocus());
		Camera camera = CameraManager.getInstance().getHandle().getDevice();
		assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera.getParameters().getFocusMode());
		// Reports focus success by hand; Robolectric's camera never calls the callback on its own.
		shadowOf(camera).invokeAutoFocusCallback(true, camera);

		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		idleUntil(() -> shadowOf(nm).getNotification(999) != null);
		Notification notification = shadowOf(nm).getNotification(999);
		assertNotNull(notification);

		// Exactly one file is expected in the gallery folder, with the expected name prefix.
		File[] photos = new File(CameraCapture.getInstance().getGalleryPath()).listFiles();
		assertEquals(1, photos.length);
		assertTrue(photos[0].getName().startsWith("amigo\u5feb\u952e_"));

		// The first insert must target the external images table with the file's absolute path in
		// the DATA column, the form legacyMediaStore() keeps.
		ShadowContentResolver.InsertStatement row = shadowOf(app().getContentResolver()).getInsertStatements().get(0);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
		assertEquals(photos[0].getAbsolutePath(), row.getContentValues().getAsString(MediaStore.Images.ImageColumns.DATA));

		boolean newPicture = false;
		// Every broadcast is scanned, so the new-picture one may be anywhere in the list.
		for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
			newPicture |= Camera.ACTION_NEW_PICTURE.equals(sent.getAction());
		}
		assertTrue(newPicture);
	}

	/** A recent phone lists no task of other apps to a background caller. */
	@Test
	public void noListedTaskStillTakesThePhoto() throws Exception {
		// With no task listed, the same open, focus and notify path must still complete.
		shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());

		press("**");

		idleUntil(() -> CameraManager.getInstance().getHandle().getDevice() != null
				&& shadowOf(CameraManager.getInstance().getHandle().getDevice()).hasRequestedAutoFocus());
		Camera camera = CameraManager.getInstance().getHandle().getDevice();
		assertNotNull(camera);
		shadowOf(camera).invokeAutoFocusCallback(true, camera);
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		idleUntil(() -> shadowOf(nm).getNotification(999) != null);
		assertNotNull(shadowOf(nm).getNotification(999));
	}

	@Test
	public void tooLittleSpaceToasts() throws Exception {
		// 100 blocks, a hundredth of the 40 MB set in phone().
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);

		press("**");
		idleUntil(() -> ShadowToast.getLatestToast() != null);

		assertEquals(app().getString(R.string.action_capture_not_enough_space), ShadowToast.getTextOfLatestToast());
		// No camera session may be opened when the space check fails.
		assertNull(CameraManager.getInstance().getHandle().getSession());
	}

	private static File photo() throws Exception {
		// A file in the cache directory holding four fixed bytes; the stream is closed before the
		// file is returned.
		File file = new File(app().getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9 });
		out.close();
		return file;
	}

	private static Intent notificationTap(File file, boolean share) {
		Intent intent = new Intent(SCREENSHOT);
		// The share flag picks between opening and sharing; the absolute path and a file URI
		// string name the photo.
		intent.putExtra("EXTRA_CAPTURE_SHARE", share);
		intent.putExtra("CANOCIAL_PATH", file.getAbsolutePath());
		intent.putExtra("EXTRA_URI", Uri.fromFile(file).toString());
		return intent;
	}

	@Test
	public void notificationTapOpensPhoto() throws Exception {
		File file = photo();
		app().sendBroadcast(notificationTap(file, false));

		// Without sharing, the photo opens with the review action, its data set to the file's URI.
		Intent review = nextStarted(i -> "com.android.camera.action.REVIEW".equals(i.getAction()));
		assertNotNull(review);
		assertEquals(Uri.fromFile(file), review.getData());
	}

	@Test
	public void shareButtonOpensChooser() throws Exception {
		File file = photo();
		app().sendBroadcast(notificationTap(file, true));

		Intent chooser = nextStarted(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
		assertNotNull(chooser);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deletedPhotoToastsAndClearsNotification() throws Exception {
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification 999 is posted first so its removal can be seen.
		nm.notify(999, new Notification());
		File file = photo();
		file.delete();

		app().sendBroadcast(notificationTap(file, false));
		// Robolectric delivers the broadcast on the main looper, so one idle runs the receiver.
		idle();

		assertEquals(app().getString(R.string.action_capture_notification_deleted), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(nm).getNotification(999));
	}
}
