/*
 * ORMLite-mapped settings row for the flash action, stored in table flashsetting, holding the
 * primary-key id and the gesture string bound to the action.
 */
package com.belmelia.plugin.flash;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "flashsetting")
public class FlashSetting implements ActionSetting{
	private static final long serialVersionUID = 8371490677729368301L;

	@DatabaseField(id = true)
	private String id;
	
	@DatabaseField
	private String gesture;
	
	/**
	 * ORMLite needs a no-argument constructor to create rows when it reads them.
	 */
	public FlashSetting(){}
	
	public FlashSetting(String id, String gesture) {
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
