/*
 * Tests the phone action's settings screen and gesture. openSetting opens ActionSettingActivity
 * for the action under a key. Tapping SAVE with a number stores a PhoneSetting whose id is the
 * key, a colon and the action id, plus an ActionBinding keyed by the key alone. press then fires
 * the bound action, which starts an ACTION_CALL intent with a tel: URI. The remaining tests check
 * that an empty number is refused and that a cancelled contact pick leaves the field alone.
 */
package com.belmelia.plugin.phone;

import static com.belmelia.plugin.PluginHost.actionRecord;
import static com.belmelia.plugin.PluginHost.app;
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
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.platform.ActionSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneActionTest {

	/**
	 * The positive button of the shared action setting layout, used by every test here to submit
	 * the form.
	 */
	private static final int SAVE = com.landano.android.gionee.R.id.activity_action_setting_btn_positive;

	@Test
	public void typedNumberIsSavedAndGestureCallsIt() throws Exception {
		ActionSettingActivity activity = openSetting(PhoneAction.class, "****").get();
		((EditText) activity.findViewById(R.id.fragment_action_phone_number_et)).setText("10086");
		activity.findViewById(SAVE).performClick();

		// Finishing is the sign that the save passed validation; the empty-number test asserts the
		// opposite.
		assertTrue(activity.isFinishing());
		String actionId = actionRecord(PhoneAction.class).getId();
		PhoneSetting setting = AppContext.getInstance().getRepository(PhoneSetting.class).findById("****:" + actionId);
		assertEquals("10086", setting.getPhoneNumber());
		assertEquals(actionId, AppContext.getInstance().getRepository(ActionBinding.class).findById("****").getActionId());

		press("****");
		// nextStarted returns the first started intent that matches the predicate, so other starts
		// caused by the press are skipped.
		Intent call = nextStarted(intent -> Intent.ACTION_CALL.equals(intent.getAction()));
		assertEquals("tel:10086", call.getDataString());
		// Reopening the screen must show the stored number, so the form is filled from the saved
		// setting.
		ActionSettingActivity reopened = openSetting(PhoneAction.class, "****").get();
		assertEquals("10086", ((EditText) reopened.findViewById(R.id.fragment_action_phone_number_et)).getText().toString());
	}

	@Test
	public void emptyNumberShowsErrorAndSavesNothing() throws Exception {
		ActionSettingActivity activity = openSetting(PhoneAction.class, "****").get();
		activity.findViewById(SAVE).performClick();

		// With no number typed, the screen stays open and shows an alert. Both lookups below must
		// be null, so validation rejects the input before anything is written.
		assertFalse(activity.isFinishing());
		assertEquals(app().getString(R.string.action_phone_err_phone_number),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		String actionId = actionRecord(PhoneAction.class).getId();
		assertNull(AppContext.getInstance().getRepository(PhoneSetting.class).findById("****:" + actionId));
		assertNull(AppContext.getInstance().getRepository(ActionBinding.class).findById("****"));
	}

	@Test
	public void aCancelledContactPickKeepsTheTypedNumber() throws Exception {
		ActivityController<ActionSettingActivity> controller = openSetting(PhoneAction.class, "****");
		ActionSettingActivity activity = controller.get();
		EditText number = (EditText) activity.findViewById(R.id.fragment_action_phone_number_et);
		number.setText("13912345678");
		activity.findViewById(R.id.fragment_action_select_phone_number).performClick();

		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
		// Pausing and stopping before delivering the result follows the order the real system uses
		// when the picker covers the screen; restarting and resuming afterwards lets any refresh
		// on resume run before the field is checked.
		controller.pause().stop();
		// A cancel carries null data, and the number typed before the pick must survive it.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		controller.restart().resume();
		assertEquals("13912345678", number.getText().toString());
	}
}
