/*
 * Base upgrade step that holds a version number and its helper; subclasses override upgrade, and
 * steps sort by version.
 */
package com.dalrivo.framework.dao.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

public class UpgradeStep implements Upgradable {
	private final int version;
	private final OrmDatabaseHelper helper;

	public UpgradeStep(final OrmDatabaseHelper helper, final int version) {
		this.helper = helper;
		this.version = version;
	}

	public int compareVersion(final Upgradable other) {
		// Negative when this version is lower, for example 3 against 5 gives -2, so ascending
		// sorts run lower versions first.
		return this.getVersion() - other.getVersion();
	}

	public OrmDatabaseHelper getHelper() {
		return helper;
	}

	@Override
	public void upgrade(final SQLiteDatabase database, final ConnectionSource connectionSource) {
		/* Override this method and implement in subclass */
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public int compareTo(final Upgradable other) {
		return this.compareVersion(other);
	}

	@Override
	public String toString() {
		// Joins the class's string form with the version, for example a version 3 step ends in
		// :v3.
		return new StringBuilder().append(getClass()).append(':').append('v').append(this.getVersion()).toString();
	}

}
