/*
 * Checks the question shown after a headset is plugged in. HeadsetPlugReceiver gets a plug
 * broadcast and asks for a HEADSET_RESOLVE screen. The test resolves that action through the
 * package manager and builds the screen. Choosing smart key without a microphone line, or pressing
 * the home key, opens the alert screen with HeadsetErrorDialog. Choosing earphone, choosing smart
 * key with a microphone line, or a smart-key-off broadcast closes the screen with no dialog.
 */
package com.dalrivo.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.dalrivo.framework.recognition.detection.HeadsetPlugReceiver;
import com.landano.android.gionee.gui.HeadsetResolveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: a plugged headset asks what it is; a smart key without microphone line gets the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetResolveTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The start may be posted, so the main looper is idled before the recorded intent is read.
	 */
	private Intent nextStarted() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	/** Plugs a headset (the system's broadcast) and opens the screen the receiver asks for. */
	private HeadsetResolveActivity plug(int microphone) {
		// state 1 is plugged in. The microphone argument, 0 or 1, sets whether the headset reports
		// a microphone line, and it decides which choices lead to the error dialog.
		Intent plug = new Intent(AudioManager.ACTION_HEADSET_PLUG)
				.putExtra("state", 1).putExtra("name", "h2w").putExtra("microphone", microphone);
		// The receiver is called directly, so only the activity it starts is observed.
		new HeadsetPlugReceiver().onReceive(app, plug);
		Intent resolve = nextStarted();
		assertEquals("com.dalrivo.intent.action.HEADSET_RESOLVE", resolve.getAction());
		// Resolving the implicit action checks that it maps to HeadsetResolveActivity. The class
		// is then set explicitly so the intent can build that activity.
		ResolveInfo target = app.getPackageManager().resolveActivity(resolve, 0);
		assertEquals(HeadsetResolveActivity.class.getName(), target.activityInfo.name);
		resolve.setClassName(app, target.activityInfo.name);
		return Robolectric.buildActivity(HeadsetResolveActivity.class, resolve).setup().get();
	}

	@Test
	public void smartKeyWithoutMicrophoneShowsTheErrorDialog() {
		HeadsetResolveActivity resolve = plug(0);
		resolve.findViewById(com.landano.android.gionee.R.id.activity_headset_resolve_smartkey).performClick();
		assertTrue(resolve.isFinishing());
		Intent alert = nextStarted();
		assertEquals("com.dalrivo.intent.action.ALERT", alert.getAction());
		// The dialog's content is passed as a Class extra under "fragment".
		assertEquals(HeadsetErrorDialog.class, alert.getSerializableExtra("fragment"));

		// The alert action is pointed at this package's AlertDialog activity so that it can be
		// built and its OK button tapped.
		alert.setClass(app, AlertDialog.class);
		AlertDialog dialog = Robolectric.buildActivity(AlertDialog.class, alert).setup().get();
		dialog.findViewById(R.id.activity_headset_error_button_ok).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void earphoneDismissesTheQuestion() {
		HeadsetResolveActivity resolve = plug(0);
		resolve.findViewById(com.landano.android.gionee.R.id.activity_headset_resolve_earphone).performClick();
		assertTrue(resolve.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void smartKeyWithMicrophoneLineNeedsNoDialog() {
		HeadsetResolveActivity resolve = plug(1);
		resolve.findViewById(com.landano.android.gionee.R.id.activity_headset_resolve_smartkey).performClick();
		assertTrue(resolve.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void homeKeyShowsTheErrorDialogAndSmartKeyOffDismisses() {
		HeadsetResolveActivity resolve = plug(0);
		// Only the homekey reason counts; a recentapps close leaves the question open.
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
		assertFalse(resolve.isFinishing());
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		assertEquals("com.dalrivo.intent.action.ALERT", nextStarted().getAction());

		// A second plug opens a new question, and the smart-key-off broadcast closes it without
		// showing a dialog.
		resolve = plug(0);
		app.sendBroadcast(new Intent("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED").putExtra("state", false));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(resolve.isFinishing());
		assertNull(nextStarted());
	}
}
