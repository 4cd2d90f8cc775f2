/*
 * ORMLite entity for the soslitesetting table, holding one SOS setup: the emergency number and the
 * message text for a gesture binding. The id is the primary key, and SosLiteFragment builds it as
 * gesture:actionId. As an ActionSetting it is also passed to the service as a Serializable intent
 * extra.
 */
package com.belmelia.plugin.soslite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "soslitesetting")
public class SosSetting implements ActionSetting {

	private static final long serialVersionUID = 5683541484274556368L;

	@DatabaseField
	private String gesture;

	@DatabaseField(id = true)
	private String id;

	@DatabaseField
	private String phoneNumber;

	@DatabaseField
	private String messageContent;

	/**
	 * No-argument constructor, which ORMLite needs to build objects from table rows.
	 */
	public SosSetting() {
		super();
	}

	public SosSetting(String id, String gesture) {
		super();
		this.id = id;
		this.gesture = gesture;
	}

	public SosSetting(String id, String gesture, String phoneNumber) {
		super();
		this.id = id;
		this.gesture = gesture;
		this.phoneNumber = phoneNumber;
	}

	public SosSetting(String id, String gesture, String phoneNumber,
			String messageContent) {
		super();
		this.id = id;
		this.gesture = gesture;
		this.phoneNumber = phoneNumber;
		this.messageContent = messageContent;
	}

	public String getGesture() {
		return gesture;
	}

	public String getId() {
		return id;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setGesture(String gesture) {
		this.gesture = gesture;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

}
