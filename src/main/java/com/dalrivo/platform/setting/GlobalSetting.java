/*
 * Base for a global on/off setting: it holds a context plus icon, title and description resource
 * ids and a default state, all fixed at construction. Each subclass supplies how the state is read
 * through isChecked and written through setChecked.
 */
package com.dalrivo.platform.setting;

import android.content.Context;

import com.dalrivo.platform.widget.CheckListener;

public abstract class GlobalSetting implements CheckListener {

	private final int iconRes;
	private final int titleRes;
	private final Context context;
	private final int descRes;
	private final boolean defaultState;
	
	public GlobalSetting(Context context, int iconRes, int titleRes, int descRes, boolean defaultState) {
		this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.context = context;
		this.descRes = descRes;
		this.defaultState = defaultState;
	}
	
	public abstract boolean isChecked();
	
	public int getIconRes() {return iconRes;}
	public int getTitleRes() {return titleRes;}
	public Context getContext() {return context;}
	public int getDescRes() {return descRes;}
	public boolean getDefaultState() {return defaultState;}
}
