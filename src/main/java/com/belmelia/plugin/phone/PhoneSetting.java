/*
 * Persistent setting for the phone action, stored by ORMLite in the phonesetting table. It pairs a
 * setting id with a gesture id and an optional phone number; PhoneSettingFragment builds the id
 * from the gesture, a colon and the action entity id.
 */
package com.belmelia.plugin.phone;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

/**
 * 
 * @description: 拨打电话
 * 
 */
@DatabaseTable(tableName = "phonesetting")
public class PhoneSetting implements ActionSetting {
	private static final long serialVersionUID = 5683541484274556368L;

	/**
	 * Primary key of the table; the id is this string itself, not a generated number.
	 */
	@DatabaseField(id = true)
	private String id;// 当前操作ID
	@DatabaseField
	private String gesture;// 手势ID
	@DatabaseField(canBeNull = true)
	private String phoneNumber;// 拨打电话的号码

	public PhoneSetting() {
	}

	public PhoneSetting(String id, String gesture) {
		super();
		this.id = id;
		this.gesture = gesture;
	}

	public PhoneSetting(String id, String gesture, String phoneNumber) {
		super();
		this.id = id;
		this.gesture = gesture;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getGesture() {
		return gesture;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public void setGesture(String gesture) {
		this.gesture = gesture;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

}
