/*
 * Checks the contents of fast.sqlite as seen through AppContext's repositories. On a fresh start
 * there must be four gestures, the plugin actions, and bindings from a gesture signature to an
 * action id. Installing a messenger app moves "*" to the launcher action. A version 1 database
 * built by hand must be upgraded when it is next opened through AppContext. The helpers look up an
 * action by class name, a binding by signature, and the notification slots by their "N:" parent
 * id. Per-binding setting rows are keyed "signature:actionId".
 */
package com.landano.android.gionee.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.sqlite.SQLiteDatabase;

import com.belmelia.plugin.PluginHost;
import com.belmelia.plugin.acceleration.AccelerationAction;
import com.belmelia.plugin.acceleration.AccelerationSetting;
import com.belmelia.plugin.camera.CameraAction;
import com.belmelia.plugin.camera.CameraSetting;
import com.belmelia.plugin.capture.CaptureAction;
import com.belmelia.plugin.fakecall.FakeCallAction;
import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.flash.FlashSetting;
import com.belmelia.plugin.launcher.LauncherAction;
import com.belmelia.plugin.launcher.LauncherSetting;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.notification.NotificationSetting;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.entity.GestureRecord;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * fast.sqlite: first-start seeding and the upgrade from version 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionDatabaseTest {

	private final AppContext app = AppContext.getInstance();

	/**
	 * Actions are matched on the "name" column, which holds the fully qualified class name. The
	 * first row is returned, or null when there is none, so a caller that calls getId on a missing
	 * action throws NullPointerException.
	 */
	private ActionRecord record(Class<?> actionClass) {
		List<ActionRecord> records = app.getRepository(ActionRecord.class)
				.findByFields(Collections.<String, Object>singletonMap("name", actionClass.getName()));
		return records.isEmpty() ? null : records.get(0);
	}

	private String boundTo(String signature) {
		// Bindings are keyed by gesture signature, such as "*", "**" or "N", and hold the id of
		// the bound action.
		return app.getRepository(ActionBinding.class).findById(signature).getActionId();
	}

	private List<NotificationSetting> slots(String notificationActionId) {
		// A slot belongs to the notification action through parentId "N:" plus that action's id.
		// The tests rely on the rows coming back in slot order.
		return app.getRepository(NotificationSetting.class)
				.findByFields(Collections.<String, Object>singletonMap("parentId", "N:" + notificationActionId));
	}

	@Test
	public void theFirstStartSeedsGesturesActionsAndBindings() {
		assertEquals(4, app.getRepository(GestureRecord.class).findAll().size());
		assertEquals(2, record(CaptureAction.class).getState());
		assertEquals(record(CaptureAction.class).getId(), boundTo("**"));
		assertEquals(record(FakeCallAction.class).getId(), boundTo("***"));
		String acceleration = record(AccelerationAction.class).getId();
		assertEquals(acceleration, boundTo("*"));
		// Acceleration is bound to "*", so its setting row is keyed "*:" plus its action id.
		assertNotNull(app.getRepository(AccelerationSetting.class).findById("*:" + acceleration));

		String notification = record(NotificationAction.class).getId();
		assertEquals(notification, boundTo("N"));
		List<NotificationSetting> slots = slots(notification);
		assertEquals(3, slots.size());
		assertEquals(FlashAction.class.getName(), slots.get(0).getAction());
		assertEquals(CameraAction.class.getName(), slots.get(1).getAction());
		assertEquals(AccelerationAction.class.getName(), slots.get(2).getAction());
	}

	@Test
	public void anInstalledMessengerIsBoundToSingleStar() throws Exception {
		// With this package installed, "*" is bound to the launcher action instead of
		// acceleration, and the launcher's setting row names the package.
		PluginHost.installApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", "WeChat");

		String launcher = record(LauncherAction.class).getId();
		assertEquals(launcher, boundTo("*"));
		LauncherSetting setting = app.getRepository(LauncherSetting.class).findById("*:" + launcher);
		assertEquals("com.tencent.mm", setting.getPackageName());
	}

	@Test
	public void aVersionOneDatabaseIsUpgraded() throws Exception {
		// A version 1 database: actions without the state column, and the flash, camera,
		// acceleration and capture plugins with "**" bound to capture.
		SQLiteDatabase db = app.openOrCreateDatabase("fast.sqlite", 0, null);
		// The actions table is created by hand without the state column. The remaining tables come
		// from TableUtils with the current entity mappings.
		db.execSQL("CREATE TABLE `actions` (`id` VARCHAR, `name` VARCHAR NOT NULL, `type` INTEGER, "
				+ "`ordinal` INTEGER, `needRoot` SMALLINT, PRIMARY KEY (`id`))");
		String[][] actions = { { "flash", FlashAction.class.getName() }, { "camera", CameraAction.class.getName() },
				{ "acceleration", AccelerationAction.class.getName() }, { "capture", CaptureAction.class.getName() } };
		for (String[] action : actions) {
			db.execSQL("INSERT INTO `actions` (`id`, `name`, `type`, `ordinal`, `needRoot`) VALUES (?, ?, 0, 0, 0)",
					action);
		}
		AndroidConnectionSource source = new AndroidConnectionSource(db);
		TableUtils.createTable(source, GestureRecord.class);
		TableUtils.createTable(source, ActionBinding.class);
		TableUtils.createTable(source, FlashSetting.class);
		TableUtils.createTable(source, CameraSetting.class);
		TableUtils.createTable(source, AccelerationSetting.class);
		db.execSQL("INSERT INTO `bindings` (`signature`, `actionId`) VALUES (?, ?)", new String[] { "**", "capture" });
		// Marked as version 1 and closed, so the next open through AppContext runs the upgrade.
		// The old binding must keep its literal action id "capture".
		db.setVersion(1);
		db.close();

		assertEquals("capture", boundTo("**"));
		assertEquals(2, record(FlashAction.class).getState());
		// The upgrade adds the phone action and the notification action, with the notification
		// action bound to "N". The acceleration slot's setting is keyed by that slot's gesture
		// plus the old id "acceleration".
		assertNotNull(record(com.belmelia.plugin.phone.PhoneAction.class));
		String notification = record(NotificationAction.class).getId();
		assertEquals(notification, boundTo("N"));
		List<NotificationSetting> slots = slots(notification);
		assertEquals(3, slots.size());
		NotificationSetting accelerationSlot = slots.get(2);
		assertEquals(AccelerationAction.class.getName(), accelerationSlot.getAction());
		assertNotNull(app.getRepository(AccelerationSetting.class)
				.findById(accelerationSlot.getGesture() + ":acceleration"));
	}
}
