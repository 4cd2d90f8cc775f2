/*
 * Singleton that holds compatibility handlers, ordered so the highest-scoring one is first, and
 * whose static helpers delegate to that first handler. fixCompatibility must run before the
 * helpers, which return -1 or null until then. It adds the default handler and copies a
 * manufacturer-named jar from assets into app storage. It then loads a handler class from that
 * jar, sorts the list and lets each handler scoring above -1 create its directories.
 */
package com.dalrivo.framework.compat;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Locale;
import java.util.Vector;

public final class CompatibilityManager {

	private static final CompatibilityManager INSTANCE = new CompatibilityManager();

	public static int captureScreen(String name) {
		// After the sort in loadHandler, firstElement is the highest-scoring handler.
		return (INSTANCE.handlers.isEmpty() ? CompatibilityHandler.NON_COMPATIBILITY : INSTANCE.handlers.firstElement().captureScreen(name));
	}

	private static File extractJar(Context context) {
		File jar = null;
		FileOutputStream out = null;
		InputStream in = null;
		byte[] buffer = new byte[4096];
		AssetManager assets = context.getAssets();
		// For example, the manufacturer "HTC" gives the asset compat/htc.jar and the private file
		// htc.jar.
		String jarName = Build.MANUFACTURER.toLowerCase(Locale.getDefault()) + ".jar";
		try {
			in = assets.open("compat" + File.separator + jarName);
			out = context.openFileOutput(jarName, Context.MODE_PRIVATE);
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			out.flush();
			// jar is set only after a full copy. A missing asset throws IOException and the method
			// returns null.
			jar = new File(context.getFilesDir(), jarName);
		} catch (IOException ex) {
			// no compatibility jar for this manufacturer
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ex) {
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
				}
			}
		}
		return jar;
	}

	public static File getGalleryDirectory() {
		return new File(getGalleryPath());
	}

	public static String getGalleryPath() {
		return (INSTANCE.handlers.isEmpty() ? null : INSTANCE.handlers.firstElement().getGalleryPath());
	}

	public static CompatibilityManager getInstance() {
		return INSTANCE;
	}

	public static File getScreenshotsDirectory() {
		return new File(getScreenshotsPath());
	}

	public static String getScreenshotsPath() {
		return (INSTANCE.handlers.isEmpty() ? null : INSTANCE.handlers.firstElement().getScreenshotsPath());
	}

	/**
	 * Filled only by fixCompatibility and loadHandler, and kept in descending score order.
	 */
	private final Vector<CompatibilityHandler> handlers = new Vector<CompatibilityHandler>();

	private void loadHandler(Context context, File jarFile) {
		Locale locale = Locale.getDefault();
		String jarPath = jarFile.getAbsolutePath();
		// The app's data directory serves as the optimized dex output directory for
		// DexClassLoader.
		String opPath = context.getFilesDir().getParent();
		String manufacturer = Build.MANUFACTURER;
		ClassLoader loader = context.getClassLoader();
		// For example, "HTC" becomes "Htc", which loads
		// com.dalrivo.framework.compat.htc.HtcCompatibilityHandler.
		String upperManufacturer = Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1).toLowerCase(locale);
		DexClassLoader classLoader = new DexClassLoader(jarPath, opPath, null, loader);
		String className = this.getClass().getPackage().getName() + "." + manufacturer.toLowerCase(locale) + "." + upperManufacturer + "CompatibilityHandler";
		try {
			Class<?> clazz = classLoader.loadClass(className);
			Constructor<?> constructor = clazz.getConstructor(Context.class);
			handlers.add((CompatibilityHandler) constructor.newInstance(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting happens only here, so if no jar loads, the list is left in insertion order.
		Collections.sort(handlers);
	}

	private CompatibilityManager() {
		super();
	}

	public void fixCompatibility(Context context) {
		// Each call adds another default handler to the list.
		handlers.add(new DefaultCompatibilityHandler(context));
		File jar = extractJar(context);
		if (jar != null && jar.exists()) {
			loadHandler(context, jar);
		}
		for (CompatibilityHandler handler : handlers) {
			// Handlers scoring -1 are skipped, so they create no directories.
			if (handler.getCompatibility() > CompatibilityHandler.NON_COMPATIBILITY) {
				handler.fixCompatibility(context);
			}
		}
	}
}
