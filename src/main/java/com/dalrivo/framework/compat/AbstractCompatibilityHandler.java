/*
 * Base compatibility handler that supplies default storage paths and takes screenshots through a
 * root shell. Gallery and screenshot paths are built from getExternalStoragePath plus fixed
 * suffixes, and captureScreen and fixCompatibility read them through the getters. A subclass that
 * overrides a getter therefore changes where screenshots are written and which directories are
 * created. Ordering by compareTo puts higher getCompatibility scores first.
 */
package com.dalrivo.framework.compat;

import android.content.Context;
import android.os.Environment;

import com.dalrivo.framework.util.ShellUtils;

import java.io.File;
import java.io.PrintWriter;

public abstract class AbstractCompatibilityHandler implements CompatibilityHandler {

	protected static final String DCIM = File.separator + "DCIM";
	protected static final String CAMERA = File.separator + "Camera";
	protected static final String SCREENSHOTS = File.separator + "Screenshots";

	private final Context context;

	public AbstractCompatibilityHandler(Context context) {
		this.context = context;
	}

	@Override
	public int captureScreen(String name) {
		int status = NON_COMPATIBILITY;
		Process process = null;
		// name is appended as given, so it must carry its own extension. The screenshots directory
		// must already exist, which fixCompatibility ensures.
		String path = getScreenshotsPath() + File.separator + name;
		try {
			process = ShellUtils.exec("su");
			PrintWriter pw = new PrintWriter(process.getOutputStream());
			// The root shell waits 0.7 seconds before screencap writes a PNG (-p) to path. The
			// following exit ends the shell so that waitFor can return.
			pw.println("sleep 0.7 && screencap -p " + path);
			pw.println("exit");
			pw.flush();
			pw.close();
			// Success needs both exit code 0 and the file on disk, so a zero exit with no file
			// still gives NON_COMPATIBILITY (-1). Any exception leaves status at -1.
			status = process.waitFor() == 0 ? (new File(path).exists() ? DFT_COMPATIBILITY : NON_COMPATIBILITY) : NON_COMPATIBILITY;
		} catch (Exception e) {
			// capture failed, report failure status
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
		return status;
	}

	@Override
	public final int compareTo(CompatibilityHandler another) {
		// The reversed subtraction sorts in descending order. With scores 100 and 0, the 100
		// handler gets 0 - 100 = -100, so it sorts first.
		return another.getCompatibility() - this.getCompatibility();
	}

	@Override
	public void fixCompatibility(Context context) {
		// The directories are created only when external storage is mounted. Otherwise the call
		// does nothing.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File camera = new File(this.getGalleryPath());
			if (!camera.exists()) {
				camera.mkdirs();
			}
			File screenshots = new File(this.getScreenshotsPath());
			if (!screenshots.exists()) {
				screenshots.mkdirs();
			}
		}
	}

	@Override
	public int getCompatibility() {
		return NON_COMPATIBILITY;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	@Override
	public String getGalleryPath() {
		return this.getExternalStoragePath() + DCIM + CAMERA;
	}

	@Override
	public String getScreenshotsPath() {
		return this.getExternalStoragePath() + DCIM + SCREENSHOTS;
	}
}
