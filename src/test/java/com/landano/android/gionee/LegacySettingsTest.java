/*
 * Writes an old install's RADIO_SELECT preference file with a version number and values, then runs
 * LegacySettings.init and checkVersion. The tests check what reaches AppContext, LegacySettings
 * and the running GestureRecognizer. Files at versions 1 and 3 are migrated, and the version 1
 * file ends up stamped as version 5. A file already at version 5 is not read into the settings.
 */
package com.landano.android.gionee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.recognition.GestureRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Preferences of an old install (RADIO_SELECT) are migrated into the current settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySettingsTest {

	private final AppContext app = AppContext.getInstance();
	private final SharedPreferences legacy = app.getSharedPreferences("RADIO_SELECT", 0);

	@Test
	public void versionOneSettingsAreMigrated() {
		legacy.edit().putInt("SP_VERSION", 1).putInt("key_double_click_speed", 300)
				.putBoolean("KEY_PHONE_KEEP_WAKE", true).commit();
		// Set to 800 beforehand, so the 500 asserted below shows that the migration wrote this
		// value.
		AppContext.setRecognitionTime(800L);

		LegacySettings.init(app);
		LegacySettings.checkVersion(app);

		// The stored version 1 speed of 300 is read back as 500, so version 1 values are not
		// copied as they are.
		assertEquals(500, LegacySettings.getDoubleClickSpeed());
		assertEquals("5", LegacySettings.getActionTarget("double_click", ""));
		assertTrue(AppContext.isKeepAwake());
		assertEquals(500L, AppContext.getRecognitionTime());
		assertEquals(5, legacy.getInt("SP_VERSION", 0));
	}

	@Test
	public void aMigratedSpeedIsTheRunningRecognizersTimeAtOnce() {
		legacy.edit().putInt("SP_VERSION", 3).putInt("key_double_click_speed", 800).commit();

		LegacySettings.init(app);
		LegacySettings.checkVersion(app);

		// A version 3 speed of 800 reaches the singleton recognizer right away, with no restart.
		assertEquals(800L, GestureRecognizer.getInstance().getTimeout());
	}

	@Test
	public void aCurrentInstallIsLeftAsItIs() {
		legacy.edit().putInt("SP_VERSION", 5).putInt("key_double_click_speed", 800).commit();

		LegacySettings.init(app);
		LegacySettings.checkVersion(app);

		// The stored speed of 800 and the unset keep-awake flag are ignored, so the values stay at
		// 500 and false.
		assertEquals(500L, AppContext.getRecognitionTime());
		assertFalse(AppContext.isKeepAwake());
	}
}
