/*
 * Versioned database migration step; comparable so the helper can sort steps before calling each
 * step's upgrade.
 */
package com.dalrivo.framework.dao.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

public interface Upgradable extends Comparable<Upgradable> {

	void upgrade(SQLiteDatabase database, ConnectionSource connectionSource);

	int getVersion();

}
