/*
 * Checks how AppContext reroutes plugin components. A plugin fragment intent becomes an intent for
 * a pooled FragmentHostActivity that names the fragment in its fragment_class extra. A plugin
 * service start or stop becomes a command intent to PluginServiceManager that wraps the original
 * intent under origin. The remaining tests cover the broadcast sender check in
 * HtcCompatibilityHandler, text and chmod helpers, the asynchronous file log format and the
 * default ActionPriority. All tests share the single AppContext instance.
 */
package com.dalrivo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.belmelia.plugin.fakecall.FakeCallService;
import com.belmelia.plugin.toolbox.ToolboxShowFragment;
import com.dalrivo.framework.app.FragmentHostActivity;
import com.dalrivo.framework.compat.htc.HtcCompatibilityHandler;
import com.dalrivo.framework.log.FileLog;
import com.dalrivo.framework.log.LogLevel;
import com.dalrivo.framework.plugin.ActionPriority;
import com.dalrivo.framework.plugin.PluginService;
import com.dalrivo.framework.plugin.PluginServiceManager;
import com.dalrivo.framework.util.FileUtils;
import com.dalrivo.framework.util.ShellUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plugin screens and plugin services started through the application context; the framework's
 * file, shell and log helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

	/**
	 * The application singleton; its shadow records the activities and services it starts.
	 */
	private final AppContext app = AppContext.getInstance();

	@Test
	public void aPluginFragmentStartsInAPooledActivity() throws Exception {
		// The intent names the fragment class directly; the context must rewrite it into a host
		// activity.
		app.startActivity(new Intent(app, ToolboxShowFragment.class));
		Intent started = shadowOf(app).getNextStartedActivity();
		// Checked by assignability because the pooled host may be any FragmentHostActivity
		// subclass.
		assertTrue(FragmentHostActivity.class.isAssignableFrom(Class.forName(started.getComponent().getClassName())));
		assertEquals(ToolboxShowFragment.class, started.getSerializableExtra("fragment_class"));
	}

	@Test
	public void aPluginServiceGoesThroughTheManager() {
		// Cleared first so the next recorded service is the one from this call and not any earlier
		// start.
		shadowOf(app).clearStartedServices();
		app.startService(new Intent(app, FakeCallService.class));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(PluginServiceManager.class.getName(), started.getComponent().getClassName());
		// A start is sent as command 16 and a stop as command 32, each carrying the original
		// intent under origin.
		assertEquals(16, started.getIntExtra("command", 0));
		assertEquals(FakeCallService.class.getName(),
				((Intent) started.getParcelableExtra("origin")).getComponent().getClassName());

		app.stopService(new Intent(app, FakeCallService.class));
		assertEquals(32, shadowOf(app).getNextStartedService().getIntExtra("command", 0));
	}

	@Test
	public void aPluginFragmentStartedForAResultOpensInTheCallersTask() throws Exception {
		// toPooledIntent is called directly to build a host the same way the context rewrites a
		// fragment intent.
		Intent pooled = FragmentHostActivity.toPooledIntent(app, new Intent(app, ToolboxShowFragment.class));
		FragmentHostActivity host = (FragmentHostActivity) Robolectric.buildActivity(
				Class.forName(pooled.getComponent().getClassName()).asSubclass(Activity.class), pooled).setup().get();
		// Both routes, the host's own startActivityForResult and a start through its hosted
		// fragment, must be rewritten and must leave FLAG_ACTIVITY_NEW_TASK clear so the result
		// can come back to this task.
		host.startActivityForResult(new Intent(host, ToolboxShowFragment.class), 1);
		host.startActivityFromFragment(host.getSupportFragmentManager().getFragments().get(0),
				new Intent(host, ToolboxShowFragment.class), 2);
		for (int i = 0; i < 2; i++) {
			ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
			assertEquals(ToolboxShowFragment.class, started.intent.getSerializableExtra("fragment_class"));
			assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		}
	}

	@Test
	public void aPluginServiceIsAttachedLikeAService() {
		PluginServiceManager manager = Robolectric.buildService(PluginServiceManager.class).create().get();
		// The command intent is fed straight to onStartCommand, with flags 0 and startId 1, rather
		// than going through startService.
		manager.onStartCommand(PluginServiceManager.toCommandIntent(app, new Intent(app, FakeCallService.class), 0), 0, 1);
		PluginService plugin = manager.getPlugin(new ComponentName(app, FakeCallService.class));
		// An attached plugin uses the manager as its base context and the app singleton as its
		// application.
		assertEquals(manager, plugin.getBaseContext());
		assertEquals(app, plugin.getApplication());
	}

	@Test
	public void theCallLogPlaceholderAnswersOnlySendersWithTheAppsPermission() throws Exception {
		// The handler is created only so that it listens for the state broadcast; the instance is
		// not kept.
		new HtcCompatibilityHandler(app);
		PackageInfo other = new PackageInfo();
		other.packageName = "com.example.other";
		shadowOf(app.getPackageManager()).installPackage(other);
		// A broadcast sent from another installed package's context must be ignored, so nothing is
		// deleted.
		app.createPackageContext("com.example.other", 0)
				.sendBroadcast(new Intent("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED").putExtra("state", false));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().isEmpty());

		// The same broadcast sent by the app itself deletes exactly one URI.
		app.sendBroadcast(new Intent("com.dalrivo.intent.action.SMARTKEY_STATE_CHANGED").putExtra("state", false));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(app.getContentResolver()).getDeletedUris().size());
	}

	@Test
	public void textFilesKeepNonAsciiText() throws Exception {
		File file = new File(app.getFilesDir(), "text");
		// Mixed CJK and accented Latin text must survive a write and read round trip unchanged.
		FileUtils.writeFile(file, "\u957f\u6309 caf\u00e9");
		assertEquals("\u957f\u6309 caf\u00e9", FileUtils.readFile(file));
	}

	@Test
	public void chmodTakesAPathWithASpace() throws Exception {
		File file = new File(app.getFilesDir(), "a b");
		assertTrue(file.createNewFile());
		// The mode digits 700 give rwx------ for owner only, and 0 is the success result.
		assertEquals(0, ShellUtils.chmod(file.getAbsolutePath(), 700));
		assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));
	}

	@Test
	public void eachLogMessageIsOneLineOfTheFile() throws Exception {
		// The log directory is reached by reflection, through the static writer field to its
		// logDir, and is created before anything is logged.
		Field writer = FileLog.class.getDeclaredField("writer");
		writer.setAccessible(true);
		Field logDir = writer.getType().getDeclaredField("logDir");
		logDir.setAccessible(true);
		File dir = (File) logDir.get(writer.get(null));
		dir.mkdirs();
		FileLog log = new FileLog(AppContextTest.class);
		log.log(LogLevel.DEBUG, "first");
		log.log(LogLevel.DEBUG, "second");
		String text = "";
		// Writes land later, so every file is reread every 50 ms for up to 100 rounds, about 5 s,
		// until the second message shows up.
		for (int i = 0; i < 100 && !text.contains("second"); i++) {
			Thread.sleep(50);
			text = "";
			for (File file : dir.listFiles()) {
				text += FileUtils.readFile(file);
			}
		}
		// Each message ends as a tab, the text, then a newline, so the two calls give two lines.
		assertTrue(text.contains("\tfirst\n"));
		assertTrue(text.endsWith("\tsecond\n"));
	}

	@Test
	public void aPluginWithoutAPriorityGetsTheDefault() {
		// A null priority string falls back to Integer.MAX_VALUE.
		assertEquals(0x7FFFFFFF, new ActionPriority("x", (String) null).getPriority());
	}
}
