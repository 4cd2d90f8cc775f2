package com.belmelia.plugin.fakecall;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

/**
 * 来电设置：联系人姓名与电话号码
 */
@DatabaseTable(tableName = "fakecallsetting")
public class FakeCallSetting implements ActionSetting {

	private static final long serialVersionUID = 3374620913752840781L;

	@DatabaseField(id = true)
	private String id;

	@DatabaseField
	private String gesture;

	@DatabaseField
	private String contactName;

	@DatabaseField
	private String phoneNumber;

	public FakeCallSetting() {
	}

	public FakeCallSetting(String id, String gesture) {
		this.id = id;
		this.gesture = gesture;
	}

	public FakeCallSetting(String id, String gesture, String contactName,
			String phoneNumber) {
		this.id = id;
		this.gesture = gesture;
		this.contactName = contactName;
		this.phoneNumber = phoneNumber;
	}

	public String getContactName() {
		return contactName;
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

	public void setContactName(String contactName) {
		this.contactName = contactName;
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
