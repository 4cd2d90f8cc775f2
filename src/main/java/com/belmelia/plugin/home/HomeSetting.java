/*
 * Stores which gesture triggers the home action, as an ORMLite row in the homesetting table keyed
 * by id. The no-argument constructor lets the library create instances when loading rows, and the
 * two-argument one fills both columns.
 */
package com.belmelia.plugin.home;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable (tableName = "homesetting")
public class HomeSetting implements ActionSetting{
	
	private static final long serialVersionUID = 8371490677729368301L;

	@DatabaseField (id = true)
	private String id;

	@DatabaseField
	private String gesture;
	
	public HomeSetting() {
		//DB need
	}
	
	public HomeSetting(String id, String gesture) {
		this.id = id;
		this.gesture = gesture;
	}
	
	@Override
	public String getGesture() {
		return gesture;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setGesture(String gesture) {
		this.gesture = gesture;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

}
