/*
 * Abstract list entry that fixes four values at construction: an icon resource id, a label
 * resource id, an enabled flag and a Context. It only hands them back through getters, and nothing
 * here changes them later.
 */
package com.dalrivo.platform.menu;

import android.content.Context;
import android.widget.AdapterView;

/**
 * Base for menu entries. It holds the icon and label resource ids and handles the list's item
 * clicks.
 */
public abstract class ActionMenuItem implements AdapterView.OnItemClickListener {
	/**
	 * Stored as passed in and handed back unchanged by getContext().
	 */
	private final Context context;
	private final int iconRes;
	private final int labelRes;
	private final boolean enabled;

	/**
	 * Items built through this constructor report isEnabled() as false.
	 */
	public ActionMenuItem(Context context, int iconRes, int labelRes) {
		this(context, iconRes, labelRes, false);
	}

	public ActionMenuItem(Context context, int iconRes, int labelRes,
			boolean enabled) {
		this.iconRes = iconRes;
		this.labelRes = labelRes;
		this.enabled = enabled;
		this.context = context;
	}

	public int getIconRes() {
		return iconRes;
	}

	public int getLabelRes() {
		return labelRes;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Context getContext() {
		return context;
	}
}
