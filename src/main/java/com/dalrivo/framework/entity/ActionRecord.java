/*
 * ORMLite-mapped row of the actions table describing one action: its id as primary key, a required
 * name, a type, an ordinal, a root flag and an install state. The constructors chain down to the
 * six-argument one, filling missing values with TYPE_BUILTIN, ordinal 0, needRoot false and
 * STATE_UNINSTALLED.
 */
package com.dalrivo.framework.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "actions")
public class ActionRecord implements Serializable {
	
	private static final long serialVersionUID = -7792366601670146460L;
	
	/**
	 * Values for type; they are stored as plain ints, and neither constructors nor setters check
	 * their range.
	 */
	public static final int TYPE_BUILTIN = 0;
	public static final int TYPE_3RDPARTY = 1;
	
	/**
	 * Install lifecycle values for state; new records default to STATE_UNINSTALLED.
	 */
	public static final int STATE_UNINSTALLED = 0;
	public static final int STATE_INSTALLING = 1;
	public static final int STATE_INSTALLED = 2;
	public static final int STATE_UNINSTALLING = 3;
	
	@DatabaseField(id = true)
	private String id;
	@DatabaseField(canBeNull = false)
	private String name;
	@DatabaseField
	private int type;
	@DatabaseField
	private int ordinal;
	
	@DatabaseField
	private boolean needRoot;
	@DatabaseField
	private int state;
	
	/**
	 * No-argument constructor for ORMLite, which creates the instance before filling its fields
	 * from a row.
	 */
	public ActionRecord() {}
	public ActionRecord(String id, String name) {
		this(id, name, TYPE_BUILTIN);
	}
	/**
	 * For example, new ActionRecord("a", "b", 1) gives a third-party record with ordinal 0,
	 * needRoot false and state STATE_UNINSTALLED.
	 */
	public ActionRecord(String id, String name, int type) {
		this(id, name, type, 0, false);
	}
	public ActionRecord(String id, String name, int type, int ordinal) {
		this(id, name, type, ordinal, false);
	}

	public ActionRecord(String id, String name, int type, int ordinal,
		boolean needRoot) {

		this(id, name, type, ordinal, needRoot, STATE_UNINSTALLED);
	}

	public ActionRecord(String id, String name, int type, int ordinal,
		boolean needRoot, int state) {

		super();
		this.id = id;
		this.name = name;
		this.type = type;
		this.ordinal = ordinal;
		this.needRoot = needRoot;
		this.state = state;
	}

	/**
	 * Behaves like the five-argument form with ordinal 0.
	 */
	public ActionRecord(String id, String name, int type, boolean needRoot) {
		this(id, name, type, 0, needRoot);
	}

	/**
	 * The ordinal is 0.
	 */
	public ActionRecord(String id, String name, boolean needRoot) {
		this(id, name, TYPE_BUILTIN, 0, needRoot);
	}
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public int getState() {
		return state;
	}
	
	public int getType() {
		return type;
	}
	
	public boolean isNeedRoot() {
		return needRoot;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNeedRoot(boolean needRoot) {
		this.needRoot = needRoot;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public void setState(int state) {
		this.state = state;
	}
	public void setType(int type) {
		this.type = type;
	}

}
