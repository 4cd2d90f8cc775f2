/*
 * Robolectric tests that drive MrTService and the SmartKey shutdown and boot receivers through
 * AppContext. They then check what the shadowed framework recorded: started services, posted
 * notifications and sent broadcasts. State lives in the AppContext singleton and in the shadows of
 * the application and the notification manager, so each check depends on the calls made before it
 * in the same test. For example, the boot test clears the started services first so that only the
 * boot receiver's start is seen.
 */
package com.landano.android.gionee.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.BootCompleteReceiver;
import com.dalrivo.framework.recognition.ShutdownReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The SmartKey service: foreground notification, reactions to the settings, boot and shutdown.
 */
@RunWith(RobolectricTestRunner.class)
public class MrTServiceTest {

	private final AppContext app = AppContext.getInstance();
	private final NotificationManager notifications =
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Walks every broadcast the application has sent so far and overwrites the match each time, so
	 * it returns the most recent intent with that action, or null when none was sent.
	 */
	private static Intent lastBroadcast(String action) {
		List<Intent> intents = shadowOf(AppContext.getInstance()).getBroadcastIntents();
		Intent found = null;
		for (Intent intent : intents) {
			if (action.equals(intent.getAction())) {
				found = intent;
			}
		}
		return found;
	}

	@Test
	public void theAppStartStartsTheService() {
		// The test itself starts nothing, so this intent is expected from the application's own
		// startup; getNextStartedService also takes it off the shadow's queue.
		Intent started = shadowOf(app).getNextStartedService();
		assertNotNull(started);
		assertEquals(MrTService.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void theServiceShowsItsNotificationWhileThatSettingIsOn() {
		// create() runs onCreate and startCommand(0, 1) runs onStartCommand with flags 0 and start
		// id 1; before the setting is turned on, no notification may exist.
		ServiceController<MrTService> controller = Robolectric.buildService(MrTService.class).create().startCommand(0, 1);
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

		// The running service is not restarted here, so the foreground notification has to follow
		// from the setter alone.
		AppContext.setNotificationEnabled(true);
		assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());

		// Turning the setting off must take the notification away again, not just leave the
		// earlier one posted.
		AppContext.setNotificationEnabled(false);
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
	}

	@Test
	public void shutdownTurnsSmartKeyOffAndTheServiceAnnouncesIt() {
		Robolectric.buildService(MrTService.class).create().startCommand(0, 1);
		// onReceive is called directly instead of sending a broadcast, so only the receiver's own
		// logic runs.
		new ShutdownReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
		assertFalse(AppContext.isEnabled());
		Intent changed = lastBroadcast("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED");
		assertNotNull(changed);
		// The default true makes the assertion fail when the extra is missing, so the broadcast
		// has to carry state false explicitly.
		assertFalse(changed.getBooleanExtra("state", true));

		app.setEnabled(true);
		// Here the default is false, so a missing extra fails and the broadcast after re-enabling
		// must carry state true; a missing broadcast fails with a NullPointerException.
		assertTrue(lastBroadcast("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED").getBooleanExtra("state", false));
	}

	@Test
	public void bootAfterShutdownTurnsSmartKeyOnAndStartsTheService() {
		// Clearing first makes sure the started service checked below comes from the boot receiver
		// and not from the application's startup.
		shadowOf(app).clearStartedServices();
		new ShutdownReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
		new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertTrue(AppContext.isEnabled());
		assertEquals(MrTService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
