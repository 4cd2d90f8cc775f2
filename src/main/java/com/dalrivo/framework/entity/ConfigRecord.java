package com.dalrivo.framework.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A key/value configuration row.
 */
@DatabaseTable(tableName = "configs")
public class ConfigRecord implements Serializable {

	private static final long serialVersionUID = 6722806112745318845L;

	@DatabaseField(id = true)
	private String key;
	@DatabaseField
	private String value;

	public ConfigRecord() {}
}
