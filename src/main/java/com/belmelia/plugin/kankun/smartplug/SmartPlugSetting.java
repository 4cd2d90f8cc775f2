/*
 * Persists one gesture-to-plug binding as an ORMLite row keyed by id. Alongside the gesture it
 * stores the plug's MAC, its display name and a vibration flag. SmartPlugAction reads the MAC and
 * name when its service connects.
 */
package com.belmelia.plugin.kankun.smartplug;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

/**
 * Binds a gesture to a smart plug device.
 */
@DatabaseTable(tableName = "kankun_smartplugsetting")
public class SmartPlugSetting implements ActionSetting {

	private static final long serialVersionUID = -7010895169800463334L;

	@DatabaseField(id = true)
	private String id;

	@DatabaseField
	private String gesture;

	/**
	 * The MAC address of the plug device.
	 */
	@DatabaseField
	private String plugMac;

	@DatabaseField
	private String plugName;

	/**
	 * Stored as a boolean column; rows built with the two-argument constructor get false.
	 */
	@DatabaseField
	private boolean plugVibration;

	/**
	 * Lets ORMLite instantiate rows when reading; every field is then filled from the database.
	 */
	public SmartPlugSetting() {
		// DB need
	}

	/**
	 * Leaves MAC and name null, and TextUtils.isEmpty treats a null MAC as empty, so
	 * SmartPlugAction unbinds without querying for such a setting.
	 */
	public SmartPlugSetting(String id, String gesture) {
		this.id = id;
		this.gesture = gesture;
	}

	public SmartPlugSetting(String id, String gesture, String plugMac,
			String plugName, boolean plugVibration) {
		this.id = id;
		this.gesture = gesture;
		this.plugMac = plugMac;
		this.plugName = plugName;
		this.plugVibration = plugVibration;
	}

	@Override
	public String getGesture() {
		return gesture;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getPlugMac() {
		return plugMac;
	}

	public String getPlugName() {
		return plugName;
	}

	public boolean getPlugVibration() {
		return plugVibration;
	}

	@Override
	public void setGesture(String gesture) {
		this.gesture = gesture;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setPlugMac(String plugMac) {
		this.plugMac = plugMac;
	}

	public void setPlugName(String plugName) {
		this.plugName = plugName;
	}

	public void setPlugVibration(boolean plugVibration) {
		this.plugVibration = plugVibration;
	}

}
