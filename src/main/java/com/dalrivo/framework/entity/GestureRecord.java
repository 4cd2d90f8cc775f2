package com.dalrivo.framework.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A gesture the app offers, by signature.
 */
@DatabaseTable(tableName = "gestures")
public class GestureRecord implements Serializable {

	private static final long serialVersionUID = -4170262402937271634L;

	@DatabaseField(id = true)
	private String signature;

	public GestureRecord() {}

	public GestureRecord(String signature) {
		this.signature = signature;
	}

	public String getSignature() {
		return signature;
	}
}
