/*
 * Tests the SOS action end to end. The Config shadows give a camera that returns real JPEG bytes,
 * a geocoder that places every location at ADDRESS, and an SMS manager that splits text into
 * 70-character parts. Before each test, phone() mounts storage with free space, registers back and
 * front cameras, sets a network location fix, installs a fresh default SmsManager and starts a
 * local SosUploadServer, which stopServer stops afterwards. Robolectric does not run started
 * services on its own, so the gesture test feeds every command start to a PluginServiceManager
 * controller until the run ends, then checks the SMS and the uploads. The other tests cover
 * saving, a contact pick, an empty message and missing storage.
 */
package com.belmelia.plugin.soslite;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.platform.ActionSettingActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import sosserver.SosUploadServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { SosLiteActionTest.JpegCamera.class, SosLiteActionTest.PlaceGeocoder.class, SosLiteActionTest.SmsService.class })
public class SosLiteActionTest {

	private static final int SAVE = com.landano.android.gionee.R.id.activity_action_setting_btn_positive;
	// The one address line the geocoder shadow returns for any place; tests look for it in both
	// the SMS body and the location upload.
	private static final String ADDRESS = "北京市海淀区中关村大街1号";

	/** A camera whose pictures are real JPEG data (Robolectric's own gives an empty one). */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback jpeg) {
			// The JPEG callback receives the bytes synchronously inside takePicture; the shutter
			// and raw callbacks are never called.
			jpeg.onPictureTaken(jpeg(), null);
		}
	}

	/** The geocoding service of the phone: every place is at ADDRESS. */
	@Implements(Geocoder.class)
	public static class PlaceGeocoder {
		@Implementation
		protected static boolean isPresent() {
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) {
			// Always a single address, whatever the coordinates and max.
			Address address = new Address(Locale.CHINA);
			address.setAddressLine(0, ADDRESS);
			return Collections.singletonList(address);
		}
	}

	/** The phone's SMS service splits a long text into parts of at most 70 characters. */
	@Implements(SmsManager.class)
	public static class SmsService extends ShadowSmsManager {
		@Implementation
		protected ArrayList<String> divideMessage(String text) {
			ArrayList<String> parts = new ArrayList<String>();
			// A 150-character text gives parts [0,70), [70,140) and [140,150), which is three
			// parts; an empty text gives an empty list.
			for (int i = 0; i < text.length(); i += 70) {
				parts.add(text.substring(i, Math.min(text.length(), i + 70)));
			}
			return parts;
		}
	}

	/** The phone's contacts: contact 7 has the number 13800138000. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// Only the selection argument "7" yields a row. The row has one value, so the query's
			// projection must name exactly one column or MatrixCursor.addRow rejects it.
			if ("7".equals(args[0])) {
				cursor.addRow(new Object[] { "13800138000" });
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private SosUploadServer server;

	@Before
	public void phone() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers block counts for the storage directory with free and available blocks, so the
		// storage reports space.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamera.addCameraInfo(1, front);
		// Together with the two camera infos above, the front-camera feature lets both cameras be
		// used.
		shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
		LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(39.98);
		fix.setLongitude(116.31);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// The network provider is enabled and has a last known fix; the geocoder shadow ignores
		// the coordinates.
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		// The framework keeps its default SmsManager from earlier tests; a fresh one is backed by SmsService.
		ReflectionHelpers.setStaticField(SmsManager.class, "DEFAULT_INSTANCE", ReflectionHelpers.callConstructor(SmsManager.class,
				ClassParameter.from(Context.class, null), ClassParameter.from(int.class, Integer.MAX_VALUE)));
		// The server listens at the action's own upload URL string, so the action's uploads reach
		// it.
		server = SosUploadServer.start(app().getString(R.string.action_soslite_upload_url));
	}

	@After
	public void stopServer() {
		// Null when setup failed before the server started.
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void settingSavesNumberAndMessage() throws Exception {
		save("10086", "Help me");

		String actionId = actionRecord(SosLiteAction.class).getId();
		// The setting id is the key, a colon and the action id, as on the other actions.
		SosSetting setting = AppContext.getInstance().getRepository(SosSetting.class).findById("**:" + actionId);
		assertEquals("10086", setting.getPhoneNumber());
		assertEquals("Help me", setting.getMessageContent());
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("**").getActionId());
	}

	@Test
	public void aPickedContactReplacesOnlyTheTypedNumber() throws Exception {
		// Registered under ContactsContract.AUTHORITY so the lookup after the pick is answered by
		// the Contacts provider above.
		Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
		ActivityController<ActionSettingActivity> controller = openSetting(SosLiteAction.class, "**");
		ActionSettingActivity activity = controller.get();
		EditText number = (EditText) activity.findViewById(R.id.fragment_action_soslite_number_et);
		EditText message = (EditText) activity.findViewById(R.id.fragment_action_soslite_msg_et);
		number.setText("10086");
		message.setText("Help me");
		activity.findViewById(R.id.fragment_action_soslite_phone_number_ib).performClick();

		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		controller.pause().stop();
		// The picked contact's URI ends in "7", which the provider maps to its number; the typed
		// message must stay untouched.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		controller.restart().resume();
		assertEquals("13800138000", number.getText().toString());
		assertEquals("Help me", message.getText().toString());
	}

	@Test
	public void emptyMessageShowsErrorAndSavesNothing() throws Exception {
		ActionSettingActivity activity = openSetting(SosLiteAction.class, "**").get();
		((EditText) activity.findViewById(R.id.fragment_action_soslite_number_et)).setText("10086");
		// Only the number is typed, so the save is rejected for the missing message.
		activity.findViewById(SAVE).performClick();

		assertFalse(activity.isFinishing());
		assertEquals(app().getString(R.string.action_soslite_err_msg_content),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		String actionId = actionRecord(SosLiteAction.class).getId();
		assertNull(AppContext.getInstance().getRepository(SosSetting.class).findById("**:" + actionId));
	}

	@Test
	public void gestureSendsSmsWithAddressAndUploadsLocationPhotosAndRecording() throws Exception {
		save("10086", "Help me");
		// The manager must be bindable before the press, because the action binds to it.
		ServiceController<PluginServiceManager> manager = managerBoundByTheSystem();

		press("**");
		List<Integer> commands = new ArrayList<Integer>();
		// Runs up to 1500 rounds of 20 ms, roughly 30 seconds, until command 32 (which the final
		// assert labels as the service stopping) has been delivered and the server holds four
		// uploads. The sleep gives background work time to advance between rounds.
		for (int i = 0; i < 1500 && !(commands.contains(32) && server.uploads().size() == 4); i++) {
			deliverStarts(manager, commands);
			Thread.sleep(20);
		}

		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("10086", sms.getDestinationAddress());
		// The parts are joined because SmsService splits the body every 70 characters, and the
		// message plus ADDRESS may span several parts.
		String body = String.join("", sms.getParts());
		assertTrue(body, body.contains("Help me") && body.contains(ADDRESS));

		Set<String> types = new HashSet<String>();
		Set<String> sids = new HashSet<String>();
		for (Map<String, SosUploadServer.Part> upload : server.uploads()) {
			String type = upload.get("datatype").text();
			types.add(type);
			sids.add(upload.get("sid").text());
			// Each upload maps form-part names to parts. Type "0" is text carrying the address;
			// the others are files, where type "3" must be AMR audio and the rest JPEG images.
			if ("0".equals(type)) {
				assertTrue(upload.get("datafiletext").text().contains(ADDRESS));
			} else {
				SosUploadServer.Part file = upload.get("datafile");
				assertTrue(file.contentType, file.contentType.startsWith("3".equals(type) ? "audio/amr" : "image/jpg"));
			}
		}
		// Every type from 0 to 3 must appear, and all uploads must share one sid.
		assertEquals(new HashSet<String>(Arrays.asList("0", "1", "2", "3")), types);
		assertEquals(1, sids.size());
		assertTrue("service stopped", commands.contains(32));
	}

	@Test
	public void withoutStorageOnlyToasts() throws Exception {
		save("10086", "Help me");
		// Storage is removed after the save and before the press, so only the gesture run sees it
		// missing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		managerBoundByTheSystem();

		press("**");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals(app().getString(R.string.action_soslite_no_sdcard), ShadowToast.getTextOfLatestToast());
		Intent start;
		// Drains every service start and fails on any that carries a command, so with no storage
		// the action starts no SOS commands.
		while ((start = shadowOf(app()).getNextStartedService()) != null) {
			assertFalse(start.toString(), start.hasExtra("command"));
		}
	}

	// Fills both fields, saves, and asserts that the screen closed, which means the input passed
	// validation.
	private static void save(String number, String message) {
		ActionSettingActivity activity = openSetting(SosLiteAction.class, "**").get();
		((EditText) activity.findViewById(R.id.fragment_action_soslite_number_et)).setText(number);
		((EditText) activity.findViewById(R.id.fragment_action_soslite_msg_et)).setText(message);
		activity.findViewById(SAVE).performClick();
		assertTrue(activity.isFinishing());
	}

	/** The plugin service host, created by the system when the action binds to it. */
	private static ServiceController<PluginServiceManager> managerBoundByTheSystem() {
		// Created but not started; the binder from onBind is registered for that component, so the
		// action's bindService receives it.
		ServiceController<PluginServiceManager> manager = Robolectric.buildService(PluginServiceManager.class).create();
		shadowOf(app()).setComponentNameAndServiceForBindService(
				new ComponentName(app(), PluginServiceManager.class), manager.get().onBind(null));
		return manager;
	}

	/**
	 * The system hands the manager each start it asked for (Robolectric also lists the bind, which
	 * starts nothing: it has no command).
	 */
	private static void deliverStarts(ServiceController<PluginServiceManager> manager, List<Integer> commands) {
		// Idles first so pending work can queue its starts. Each matching start becomes
		// onStartCommand with startId equal to the number of commands delivered so far (1, 2, 3
		// and so on). The idle after each delivery lets follow-up starts queue, and the while loop
		// picks them up in the same pass.
		idle();
		Intent start;
		while ((start = shadowOf(app()).getNextStartedService()) != null) {
			if (PluginServiceManager.class.getName().equals(start.getComponent().getClassName())
					&& start.hasExtra("command")) {
				commands.add(start.getIntExtra("command", -1));
				manager.withIntent(start).startCommand(0, commands.size());
				idle();
			}
		}
	}

	private static byte[] jpeg() {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Encodes a blank 64x48 RGB image through ImageIO; any failure is rethrown as
			// IllegalStateException so a test that takes a picture fails loudly.
			ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
			return out.toByteArray();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
