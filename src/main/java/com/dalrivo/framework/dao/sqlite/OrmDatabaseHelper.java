/*
 * Base SQLite helper built on OrmLite that creates the framework's tables, seeds them and hands
 * out repositories for entity classes. On first creation it makes the four fixed tables, then a
 * settings table and an action record for each plugin priority that has a settings class, then
 * gesture records from the gestures XML resource, and finally runs the subclass hook. Every
 * seeding step reads and writes through getRepository, which wraps the DAO OrmLite provides for
 * the class. On upgrade, a subclass decides through canUpgrade whether to run its version steps in
 * ascending order or to drop every table and rebuild through onCreate.
 */
package com.dalrivo.framework.dao.sqlite;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.dalrivo.ResourceLookup;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.entity.ConfigRecord;
import com.dalrivo.framework.entity.GestureRecord;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.ActionPriority;
import com.dalrivo.framework.plugin.PluginRegistry;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class OrmDatabaseHelper extends OrmLiteSqliteOpenHelper implements DatabaseHost {
	private final LogWrapper logger = LoggerFactory.getLogger(OrmDatabaseHelper.class);
	
	private final Context context;

	public OrmDatabaseHelper(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int dbVersion) {
		super(context, dbName, factory, dbVersion);
		this.context = context;
	}

	/**
	 * Each table has its own try block, so a failure on one table is logged and the remaining
	 * tables are still created.
	 */
	private void createTables(ConnectionSource connectionSource) {
		try {
			TableUtils.createTableIfNotExists(connectionSource, ActionRecord.class);
		} catch (final SQLException e1) {
			logger.error(e1);
		}
		try {
			TableUtils.createTableIfNotExists(connectionSource, GestureRecord.class);
		} catch (final SQLException e1) {
			logger.error(e1);
		}
		try {
			TableUtils.createTableIfNotExists(connectionSource, ActionBinding.class);
		} catch (final SQLException e1) {
			logger.error(e1);
		}
		try {
			TableUtils.createTableIfNotExists(connectionSource, ConfigRecord.class);
		} catch (final SQLException e1) {
			logger.error(e1);
		}
	}

	@Override
	public <T> Repository<T> getRepository(final Class<T> klass) {
		OrmRepository<T> result = null;
		try {
			final Dao<T, String> dao = this.getDao(klass);
			result = new OrmRepository<T>(dao);
		} catch (final SQLException e) {
			logger.error(e);
		}
		return result;
	}

	/**
	 * Uses the first ActionRecord whose name matches, saves a binding from the gesture to that
	 * record's id and returns the id; returns null and saves nothing when no record matches.
	 */
	protected String bindAction(final String action, final String gesture) {
		final Repository<ActionRecord> actionRepo = this.getRepository(ActionRecord.class);
		final Repository<ActionBinding> bindRepo = this.getRepository(ActionBinding.class);
		final Map<String, Object> map = new HashMap<String, Object>();
		String result = null;
		map.put("name", action);
		final List<ActionRecord> records = actionRepo.findByFields(map);
		if (records != null && !records.isEmpty()) {
			final ActionRecord record = records.get(0);
			result = record.getId();
			final ActionBinding binding = new ActionBinding(gesture, result);
			bindRepo.save(binding);
		}
		return result;
	}

	@Override
	public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {
		this.createTables(connectionSource);
		try {
			this.createPluginActions(connectionSource);
			this.loadGestures(connectionSource);

			this.onCreateHook(database, connectionSource);
		} catch (final Exception e) {
			logger.error(e);
		}
	}

	/**
	 * Empty by default; subclasses use it for extra setup, which runs after the framework's tables
	 * are created and seeded.
	 */
	protected void onCreateHook(final SQLiteDatabase database, final ConnectionSource connectionSource) {

	}

	/**
	 * Saves a GestureRecord for each gesture tag that has a non-empty signature attribute; other tags
	 * are skipped.
	 */
	protected void loadGestures(final ConnectionSource connectionSource) throws IOException, XmlPullParserException {
		final Context context = this.getContext();
		final Resources resources = context.getResources();
		// The resource is looked up by the name gestures; the loop below starts at the parser's
		// current event and calls next() after each one until END_DOCUMENT.
		final int resId = ResourceLookup.getXmlId("gestures");
		final XmlResourceParser parser = resources.getXml(resId);
		final Repository<GestureRecord> gestureRepo = this.getRepository(GestureRecord.class);
		while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
			final int eventType = parser.getEventType();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				final String tagName = parser.getName();
				if ("gesture".equals(tagName)) {
					final String signature = parser.getAttributeValue(null, "signature");
					if (!TextUtils.isEmpty(signature)) {
						final GestureRecord entry = new GestureRecord(signature);
						gestureRepo.save(entry);
					}
				}
				break;
			default:
				break;
			}
			parser.next();
		}
	}

	/**
	 * Decides the branch in onUpgrade: true runs the upgrade steps, false drops all tables and
	 * recreates them.
	 */
	protected abstract boolean canUpgrade(final int oldVersion, final int newVersion);

	/**
	 * Returns no steps by default, so a true canUpgrade with no override leaves the schema
	 * unchanged.
	 */
	protected Upgradable[] getUpgradeSteps() {
		return new Upgradable[] {};
	}

	public Context getContext() {
		return this.context;
	}

	/**
	 * Collects table names from sqlite_master first, skipping android_metadata, and drops them
	 * only after the cursor is closed; a failed query leaves the list empty or partial, and a
	 * failed drop is logged and the loop moves on to the next table.
	 */
	public void dropAllTables(final SQLiteDatabase database, final ConnectionSource connectionSource) {
		final List<String> allTables = new ArrayList<String>();
		Cursor cursor = null;
		try {
			cursor = database.query("sqlite_master", null, "type=?", new String[] { "table" }, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					final String tableName = cursor.getString(cursor.getColumnIndex("name"));
					if (!"android_metadata".equalsIgnoreCase(tableName)) {
						allTables.add(tableName);
					}
				}
			}
		} catch (final Exception e) {
			logger.error(e);
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		for (final String table : allTables) {
			final String sql = new StringBuilder().append("DROP TABLE IF EXISTS ").append(table).toString();
			logger.error(sql);
			try {
				database.execSQL(sql);
			} catch (final Exception e) {
				logger.error(e);
			}
		}
	}

	/**
	 * For each priority whose id maps to a settings class, creates that class's table and upserts
	 * an ActionRecord by name, keeping the existing record's id or generating a random UUID for a
	 * new one.
	 */
	protected void createPluginActions(final ConnectionSource connectionSource) {
		final PluginRegistry registry = PluginRegistry.getInstance();
		final Repository<ActionRecord> actionRepo = this.getRepository(ActionRecord.class);
		final Iterator<ActionPriority> iterator = registry.getPriorityIterator();
		while (iterator.hasNext()) {
			final ActionPriority priority = iterator.next();
			final String name = priority.getId();
			final Class<?> klass = BaseAction.getActionSettingClass(name);
			if (klass != null) {
				try {
					TableUtils.createTableIfNotExists(connectionSource, klass);
				} catch (final SQLException e1) {
					logger.error(e1);
				}
				final Map<String, Object> map = new HashMap<String, Object>();
				map.put("name", name);
				final List<ActionRecord> records = actionRepo.findByFields(map);
				final ActionRecord record;
				if (records != null && !records.isEmpty()) {
					record = records.get(0);
					record.setName(priority.getId());
				} else {
					final String id = UUID.randomUUID().toString();
					record = new ActionRecord(id, priority.getId());
				}
				// The state is installed when the priority fits 0..Integer.MAX_VALUE and uninstalled
				// otherwise; for example, -1 or 2147483648 gives uninstalled.
				if (priority.getPriority() >= 0L && priority.getPriority() <= Integer.MAX_VALUE) {
					record.setState(ActionRecord.STATE_INSTALLED);
				} else {
					record.setState(ActionRecord.STATE_UNINSTALLED);
				}
				// save uses createOrUpdate, so an existing record is updated instead of
				// duplicated.
				actionRepo.save(record);
			}
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource, final int oldVersion,
			final int newVersion) {
		logger.debugFormat("Upgrade database from version %d to %d\n", oldVersion, newVersion);
		if (this.canUpgrade(oldVersion, newVersion)) {
			final Upgradable[] steps = this.getUpgradeSteps();
			// Sorting relies on Upgradable.compareTo and orders steps by version; for example,
			// with oldVersion 2 and steps versioned 4, 1, 3, only 3 and then 4 run, because
			// newVersion is not used to filter.
			Arrays.sort(steps);
			for (final Upgradable step : steps) {
				final int version = step.getVersion();
				if (oldVersion < version) {
					logger.debugFormat("Upgrading database to version %d\n", version);
					step.upgrade(database, connectionSource);
				}
			}
		} else {
			logger.debugFormat("Cann't upgrade database from version %d to version %d\n", oldVersion, newVersion);
			// Fallback path: everything is dropped and rebuilt through onCreate, so existing rows
			// are lost.
			this.dropAllTables(database, connectionSource);
			this.onCreate(database, connectionSource);
		}
	}
}
