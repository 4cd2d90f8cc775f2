/*
 * Contract for a device-specific handler, scored from NON_COMPATIBILITY (-1) through
 * DFT_COMPATIBILITY (0) to MAX_COMPATIBILITY (100), with screenshot and storage-path operations.
 */
package com.dalrivo.framework.compat;

import android.content.Context;

public interface CompatibilityHandler extends Comparable<CompatibilityHandler> {

	int MAX_COMPATIBILITY = 100;

	int DFT_COMPATIBILITY = 0;

	int NON_COMPATIBILITY = -1;

	int captureScreen(String name);

	void fixCompatibility(Context context);

	int getCompatibility();

	String getExternalStoragePath();

	String getGalleryPath();

	String getScreenshotsPath();
}
