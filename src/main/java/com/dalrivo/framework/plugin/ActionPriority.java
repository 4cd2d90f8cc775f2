/*
 * Holds an action's id and a numeric priority, given directly or parsed from text. PluginRegistry
 * reads the priority through getPriority and sorts lower numbers first. The default,
 * Integer.MAX_VALUE, places unlisted or unparsable actions after all listed ones. Two objects are
 * equal when their ids match, whatever their priorities.
 */
package com.dalrivo.framework.plugin;

import java.io.Serializable;

public class ActionPriority implements Serializable {
	
	private static final long serialVersionUID = -8521502313756469639L;

	private String id;
	/**
	 * Default used when no priority is given or parsing fails. The field is a long, so explicit
	 * values may go beyond the int range.
	 */
	private long priority = Integer.MAX_VALUE;
	
	public ActionPriority() {
	}
	
	public ActionPriority(String id, long priority) {
		this.id = id;
		this.priority = priority;
	}
	
	public ActionPriority(String id, String priority) {
		this.id = id;
		try {
			// Long.decode accepts decimal, "0x" or "#" hex and leading-zero octal, e.g. "0x10"
			// gives 16. Malformed or missing (null) text falls back to the default.
			this.priority = Long.decode(priority);
		} catch (NumberFormatException | NullPointerException ex) {
			this.priority = Integer.MAX_VALUE;
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ActionPriority)
			return id.equals(((ActionPriority) obj).id);
		else
			return false;
	}

	public String getId() {
		return id;
	}

	public long getPriority() {
		return priority;
	}

	@Override
	public int hashCode() {
		return 31 * id.hashCode() + ((int) (priority ^ (priority >>> 32)));
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPriority(long priority) {
		this.priority = priority;
	}
}
