package com.dalrivo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmelia.plugin.fakecall.FakeCallService;
import com.belmelia.plugin.toolbox.ToolboxShowFragment;
import com.dalrivo.framework.app.FragmentHostActivity;
import com.dalrivo.framework.plugin.PluginServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plugin screens and plugin services started through the application context.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

	private final AppContext app = AppContext.getInstance();

	@Test
	public void aPluginFragmentStartsInAPooledActivity() throws Exception {
		app.startActivity(new Intent(app, ToolboxShowFragment.class));
		Intent started = shadowOf(app).getNextStartedActivity();
		assertTrue(FragmentHostActivity.class.isAssignableFrom(Class.forName(started.getComponent().getClassName())));
		assertEquals(ToolboxShowFragment.class, started.getSerializableExtra("fragment_class"));
	}

	@Test
	public void aPluginServiceGoesThroughTheManager() {
		shadowOf(app).clearStartedServices();
		app.startService(new Intent(app, FakeCallService.class));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(PluginServiceManager.class.getName(), started.getComponent().getClassName());
		assertEquals(16, started.getIntExtra("command", 0));
		assertEquals(FakeCallService.class.getName(),
				((Intent) started.getParcelableExtra("origin")).getComponent().getClassName());

		app.stopService(new Intent(app, FakeCallService.class));
		assertEquals(32, shadowOf(app).getNextStartedService().getIntExtra("command", 0));
	}
}
