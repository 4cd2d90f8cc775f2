/*
 * Tests the screen lock action, which relies on device admin. Before each test,
 * ScreenLockManager's static instance is cleared, and a setting row and binding for the key are
 * saved straight into the repositories, bypassing the screen. With admin active, a press locks the
 * keyguard. Without admin, it starts the framework's alert activity (action ALERT) with the dialog
 * fragment class as an extra. activate() plays the system admin screen: it makes the admin active,
 * broadcasts the enable and returns RESULT_OK. A later test shows that the info dialog's "not
 * again" box suppresses it on the next activation, and the last test shows that the settings
 * screen saves only after admin is granted.
 */
package com.belmelia.plugin.screenlock;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
import static com.belmelia.plugin.PluginHost.idle;
import static com.belmelia.plugin.PluginHost.idleUntil;
import static com.belmelia.plugin.PluginHost.nextStarted;
import static com.belmelia.plugin.PluginHost.openSetting;
import static com.belmelia.plugin.PluginHost.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;
import com.dalrivo.platform.ActionSettingActivity;
import com.dalrivo.platform.AlertDialog;
import com.landano.android.gionee.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockActionTest {

	private static final String ALERT = "com.dalrivo.intent.action.ALERT";

	private DevicePolicyManager devicePolicyManager;

	private ComponentName admin;

	@Before
	public void bindLockToGesture() throws Exception {
		// a fresh process: the manager singleton of an earlier test holds that test's application
		Field instance = ScreenLockManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Setting the static field to null on the class drops the manager left over from an
		// earlier test.
		instance.set(null, null);

		devicePolicyManager = app().getSystemService(DevicePolicyManager.class);
		admin = new ComponentName(app(), PluginDeviceAdminReceiver.class);
		String actionId = actionRecord(ScreenLockAction.class).getId();
		// The setting id is the key, a colon and the action id; the binding maps the key to the
		// action, as a save from the settings screen would.
		AppContext.getInstance().getRepository(ScreenLockSetting.class).save(new ScreenLockSetting("**:" + actionId, "**"));
		AppContext.getInstance().getRepository(ActionBinding.class).save(new ActionBinding("**", actionId));
	}

	private static Activity showAlert(Intent intent) {
		return Robolectric.buildActivity(AlertDialog.class, intent).setup().get();
	}

	private static Intent alert(Class<?> fragment) {
		// The dialog to show travels as the "fragment" extra, which the tests compare with
		// getSerializableExtra.
		return new Intent(ALERT).putExtra("fragment", fragment);
	}

	/** Taps activate, and the system's admin screen activates and returns. */
	private ShadowActivity.IntentForResult activate(Activity dialog) {
		// Tapping OK starts the system's admin request for a result.
		dialog.findViewById(R.id.action_screenlock_disable_dialog_button_ok).performClick();
		ShadowActivity.IntentForResult request = shadowOf(dialog).getNextStartedActivityForResult();
		// The admin becomes active and the enable broadcast is delivered before the result
		// returns, so the app already sees admin active when the result arrives. Each idle drains
		// the main looper so the broadcast and the result are handled before the caller checks
		// anything.
		shadowOf(devicePolicyManager).setActiveAdmin(admin);
		app().sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));
		idle();
		shadowOf(dialog).receiveResult(request.intent, Activity.RESULT_OK, null);
		idle();
		return request;
	}

	@Test
	public void gestureLocksScreenWhenAdminIsActive() throws Exception {
		// Admin is active before the press, so the action can lock at once instead of asking.
		shadowOf(devicePolicyManager).setActiveAdmin(admin);
		KeyguardManager keyguard = app().getSystemService(KeyguardManager.class);

		press("**");
		idleUntil(keyguard::isKeyguardLocked);

		assertTrue(keyguard.isKeyguardLocked());
	}

	@Test
	public void gestureWithoutAdminAsksToActivateThenShowsInfo() throws Exception {
		press("**");
		Intent intent = nextStarted(i -> ALERT.equals(i.getAction()));
		assertEquals(ActivateDialogFragment.class, intent.getSerializableExtra("fragment"));
		// Before activation, the press only asks; the keyguard must stay unlocked.
		assertFalse(app().getSystemService(KeyguardManager.class).isKeyguardLocked());

		Activity dialog = showAlert(intent);
		ShadowActivity.IntentForResult request = activate(dialog);

		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
		assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
		// A successful activation shows the success toast, closes the ask dialog and then starts
		// the info dialog.
		assertEquals(app().getString(R.string.action_screenlock_activated_success), ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isFinishing());
		Intent info = nextStarted(i -> ALERT.equals(i.getAction()));
		assertEquals(DeactivateDialogFragment.class, info.getSerializableExtra("fragment"));
	}

	@Test
	public void infoDialogTickedNotAgainIsNotShownAfterNextActivation() throws Exception {
		Activity info = showAlert(alert(DeactivateDialogFragment.class));
		String text = ((TextView) info.findViewById(R.id.action_screen_lock_deactive_dialog_msg)).getText().toString();
		// The info message includes the app name.
		assertTrue(text.contains(app().getString(R.string.app_name)));
		((CheckBox) info.findViewById(R.id.action_screen_lock_deaction_dialog_label_unshow)).setChecked(true);
		info.findViewById(R.id.action_screen_lock_deactive_dialog_button_ok).performClick();
		assertTrue(info.isFinishing());

		Activity dialog = showAlert(alert(ActivateDialogFragment.class));
		activate(dialog);

		assertTrue(dialog.isFinishing());
		idle();
		// Drains every activity started on the application and fails if any of them is an ALERT.
		for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null;) {
			assertFalse(ALERT.equals(started.getAction()));
		}
	}

	@Test
	public void settingRequestsAdminAndSavesAfterResult() throws Exception {
		String id = "***:" + actionRecord(ScreenLockAction.class).getId();
		ActionSettingActivity setting = openSetting(ScreenLockAction.class, "***").get();
		// Opening the settings screen requests admin right away, and no setting exists until the
		// result comes back.
		ShadowActivity.IntentForResult request = shadowOf(setting).getNextStartedActivityForResult();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
		assertNull(AppContext.getInstance().getRepository(ScreenLockSetting.class).findById(id));

		shadowOf(devicePolicyManager).setActiveAdmin(admin);
		shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, null);
		idle();

		assertTrue(setting.isFinishing());
		// The screen reports RESULT_OK to its caller and has stored both the setting and the
		// binding.
		assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
		assertNotNull(AppContext.getInstance().getRepository(ScreenLockSetting.class).findById(id));
		assertEquals(actionRecord(ScreenLockAction.class).getId(),
				AppContext.getInstance().getRepository(ActionBinding.class).findById("***").getActionId());
	}
}
