/*
 * Single callback through which a setting receives a new on/off state.
 */
package com.dalrivo.platform.widget;

public interface CheckListener {
	public void setChecked(boolean checked);
}
