package com.dalrivo;

import android.content.Context;

import com.dalrivo.framework.AppContext;

/**
 * Finds the app's resources by name; an absent name gives 0.
 */
public class ResourceLookup {

	private ResourceLookup() {
	}

	private static int getIdentifier(String name, String type) {
		Context context = AppContext.getContext();
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getXmlId(String name) {
		return getIdentifier(name, "xml");
	}

	public static int getResourceId(String name) {
		return getIdentifier(name, "xml");
	}

	public static int stringId(String name) {
		return getIdentifier(name, "string");
	}

	public static int drawableId(String name) {
		return getIdentifier(name, "drawable");
	}

	public static int getDrawableId(String name) {
		return getIdentifier(name, "drawable");
	}

	public static int getDimenId(String name) {
		return getIdentifier(name, "dimen");
	}

	public static int getColorId(String name) {
		return getIdentifier(name, "color");
	}

	public static String getStringByName(String name) {
		int id = stringId(name);
		return id == 0 ? null : AppContext.getContext().getString(id);
	}
}
