/*
 * Huawei handler that scores MAX_COMPATIBILITY only on Huawei devices and stores screenshots under
 * Pictures/Screenshots instead of DCIM/Screenshots. Inherited captureScreen and fixCompatibility
 * pick up the new location through the overridden getter.
 */
package com.dalrivo.framework.compat.huawei;

import android.content.Context;
import android.os.Environment;

import com.dalrivo.framework.compat.AbstractCompatibilityHandler;
import com.dalrivo.framework.util.Manufacturer;

import java.io.File;

public class HuaweiCompatibilityHandler extends AbstractCompatibilityHandler {

	private static final String PICTURES = File.separator + "Pictures";

	public HuaweiCompatibilityHandler(Context context) {
		super(context);
	}

	@Override
	public int getCompatibility() {
		return (Manufacturer.HUAWEI ? MAX_COMPATIBILITY : super.getCompatibility());
	}

	@Override
	public String getScreenshotsPath() {
		// The path is built straight from Environment rather than through getExternalStoragePath.
		return Environment.getExternalStorageDirectory().getPath() + PICTURES + SCREENSHOTS;
	}
}
