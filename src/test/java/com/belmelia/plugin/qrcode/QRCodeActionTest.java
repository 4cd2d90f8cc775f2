/*
 * Tests the QR code action from its settings screen through to the scanner decoding a live preview
 * frame. The gesture starts a scanner activity whose class name begins with POOL; openScanner
 * builds it with Robolectric and calls the preview surface callbacks by hand so that CameraManager
 * opens the camera. The decode test then feeds a synthetic NV21 frame holding a QR code through
 * the preview callback and checks the result dialog. Before each test a back camera is registered;
 * after it, the driver is closed because CameraManager is process-wide. Other tests cover the
 * torch, a camera that cannot open, and a camera app in front.
 */
package com.belmelia.plugin.qrcode;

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

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;
import com.dalrivo.framework.AppContext;
import com.dalrivo.platform.ActionSettingActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActionTest {

	/**
	 * The scanner is started under a class name that begins with this prefix, so started intents
	 * are matched by prefix rather than by an exact class.
	 */
	private static final String POOL = "com.dalrivo.framework.app.PoolableActivity";

	@Before
	public void phoneHasBackCamera() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// Camera 0 is registered as back-facing for every test.
		ShadowCamera.addCameraInfo(0, back);
	}

	@Test
	public void settingScreenSavesAtOnce() throws Exception {
		ActionSettingActivity activity = openSetting(QRCodeAction.class, "***").get();

		// The screen finishes on its own with no input, and the setting row already exists.
		assertTrue(activity.isFinishing());
		String id = "***:" + actionRecord(QRCodeAction.class).getId();
		assertNotNull(AppContext.getInstance().getRepository(QRCodeSetting.class).findById(id));
	}

	/** The phone releases the camera once the scanner is gone (CameraManager keeps it process-wide). */
	@After
	public void releaseCamera() {
		// getInstance is null when no scanner ran in the test, so the close is guarded.
		if (CameraManager.getInstance() != null) {
			CameraManager.getInstance().closeDriver();
		}
	}

	/** Presses the gesture, opens the scanner it starts and lets the system create the preview surface. */
	private static Activity openScanner() throws Exception {
		openSetting(QRCodeAction.class, "***");
		press("***");
		Intent scanner = nextStarted(intent -> intent.getComponent() != null
				&& intent.getComponent().getClassName().startsWith(POOL));
		assertNotNull(scanner);
		// The activity class is loaded from the intent's component name and built with that same
		// intent, so the scanner sees its extras; setup runs it through create, start and resume.
		Activity activity = Robolectric.buildActivity(
				Class.forName(scanner.getComponent().getClassName()).asSubclass(Activity.class), scanner).setup().get();
		SurfaceView preview = (SurfaceView) activity.findViewById(R.id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// The callbacks are copied into an array before the loop, so a callback that changes the
		// holder's list during surfaceCreated does not disturb the iteration.
		for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
			callback.surfaceCreated(holder);
		}
		return activity;
	}

	@Test
	public void gestureOpensScannerThatDecodesPreviewAndOpensLink() throws Exception {
		openScanner();
		// The camera delivers a frame showing a QR code.
		Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
		shadowOf(camera).invokePreviewCallback(frameWithQrCode(camera, "http://example.com/qr"));

		// Decoding may finish only after queued work runs, so the looper is driven until the
		// result dialog appears.
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("http://example.com/qr"));

		// The positive button must open the decoded text as an ACTION_VIEW intent.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent view = nextStarted(intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
		assertEquals("http://example.com/qr", view.getDataString());
	}

	@Test
	public void flashButtonTurnsTorchOnThenOff() throws Exception {
		Activity activity = openScanner();
		Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
		Camera.Parameters parameters = camera.getParameters();
		// Off and torch are made supported flash modes, then written back with setParameters so
		// the camera holds them before the first click.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(parameters);
		View flash = activity.findViewById(R.id.action_qrcode_btn_more);

		// Each click toggles the mode: the first sets torch, the second sets it back to off.
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
	}

	@Test
	@Config(shadows = CameraInUse.class)
	public void cameraThatCannotOpenShowsErrorWhoseButtonClosesScanner() throws Exception {
		Activity activity = openScanner();

		// Camera.open already threw inside openScanner, so the error dialog exists without any
		// further idling.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app().getString(R.string.action_qrcode_cannot_connect_camera), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Lets any posted work from the button run before finishing is checked.
		idle();
		assertTrue(activity.isFinishing());
	}

	/** Another app holds the camera: Camera.open() throws, as on a phone. */
	@Implements(Camera.class)
	public static class CameraInUse extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			// Throws the same message a device reports when the camera is held elsewhere.
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	public void cameraAppInFrontKeepsScannerClosed() throws Exception {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// The top task is given the stock camera app's component; setTasks makes the activity
		// manager report it as the running task.
		task.topActivity = new ComponentName("com.android.camera", "com.android.camera.Camera");
		ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(task));
		openSetting(QRCodeAction.class, "***");

		press("***");

		// With the camera app in front, the press must start no scanner, so nextStarted finds no
		// matching intent.
		assertNull(nextStarted(intent -> intent.getComponent() != null
				&& intent.getComponent().getClassName().startsWith(POOL)));
	}

	/**
	 * An NV21 preview frame of the camera's preview size with the code drawn where the scanner's
	 * framing rectangle (given for the portrait screen, so turned 90 degrees) looks.
	 */
	private static byte[] frameWithQrCode(Camera camera, String text) throws Exception {
		// The frame is NV21: a Y plane of w*h bytes followed by interleaved chroma at half
		// resolution, w*h/2 bytes. For a 640x480 preview that is 307200 + 153600 = 460800 bytes.
		// Luma is set to 255 (white) and chroma to 128 (no colour), so the frame starts as a blank
		// white image.
		Camera.Size size = camera.getParameters().getPreviewSize();
		int w = size.width, h = size.height;
		byte[] frame = new byte[w * h * 3 / 2];
		Arrays.fill(frame, (byte) 255);
		Arrays.fill(frame, w * h, frame.length, (byte) 128);
		Rect rect = CameraManager.getInstance().getFramingRectInPreview();
		// The code is square, so its side is the shorter edge of the framing rectangle, which
		// keeps it inside that rectangle.
		int side = Math.min(rect.width(), rect.height());
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
		for (int i = 0; i < side; i++) {
			for (int j = 0; j < side; j++) {
				// Only dark modules are written, as luma 0; every other pixel stays white.
				if (code.get(i, j)) {
					int rx = rect.left + i, ry = rect.top + j;
					// The rectangle's point (rx, ry) in portrait coordinates becomes column ry,
					// row h-1-rx in the landscape frame, a 90 degree turn. For w=640, h=480, rx=0
					// and ry=10 the index is 10 + 479*640 = 306570.
					frame[ry + (h - 1 - rx) * w] = 0;
				}
			}
		}
		return frame;
	}
}
