package com.dalrivo.framework.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Binds a gesture signature (the id) to the id of an ActionRecord.
 */
@DatabaseTable(tableName = "bindings")
public class ActionBinding implements Serializable {

	private static final long serialVersionUID = 3391528807152404711L;

	@DatabaseField(id = true)
	private String signature;
	@DatabaseField
	private String actionId;

	public ActionBinding() {}

	public ActionBinding(String signature, String actionId) {
		this.signature = signature;
		this.actionId = actionId;
	}

	public String getActionId() {
		return actionId;
	}
}
