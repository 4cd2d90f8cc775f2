/*
 * Repository backed by an OrmLite DAO with String ids. Each SQLException is logged and swallowed,
 * so callers get a count of zero for failed writes, null from findById and an empty list from
 * queries instead of an exception.
 */
package com.dalrivo.framework.dao.sqlite;

import com.j256.ormlite.dao.Dao;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrmRepository<T> implements Repository<T> {
	private final LogWrapper logger = LoggerFactory.getLogger(OrmRepository.class);
	private final Dao<T, String> dao;

	public OrmRepository(final Dao<T, String> dao) {
		super();
		this.dao = dao;
	}

	@Override
	public int delete(final Serializable... instances) {
		int changes = 0;
		// The varargs array is cast to T[] without a check; each failed delete is logged and left
		// out of the count.
		for (final T instance : (T[])instances) {
			try {
				changes += dao.delete(instance);
			} catch (final SQLException e) {
				logger.error(e);
			}
		}
		return changes;
	}

	@Override
	public int deleteByIds(String... ids) {
		int changes = 0;
		try {
			// All ids go in one call, so any failure gives zero for the whole batch.
			changes += dao.deleteIds(Arrays.asList(ids));
		} catch (final SQLException e) {
			logger.error(e);
		}
		return changes;
	}

	@Override
	public T findById(String id) {
		T result = null;
		try {
			result = dao.queryForId(id);
		} catch (final SQLException e) {
			logger.error(e);
		}
		return result;
	}

	@Override
	public List<T> findAll() {
		// Starts empty so the method never returns null, even when the query throws.
		List<T> result = Collections.emptyList();
		try {
			result = dao.queryForAll();
			if (result == null) {
				result = Collections.emptyList();
			}
		} catch (final SQLException e) {
			logger.error(e);
		}
		return result;
	}

	@Override
	public List<T> findByFields(Map<String, Object> properties) {
		List<T> result = Collections.emptyList();
		try {
			result = dao.queryForFieldValues(properties);
			if (result == null) {
				result = Collections.emptyList();
			}
		} catch (final SQLException e) {
			logger.error(e);
		}
		return result;
	}

	@Override
	public int update(Serializable... instances) {
		int changes = 0;
		for (T instance : (T[]) instances) {
			try {
				changes += dao.update(instance);
			} catch (final SQLException e) {
				logger.error(e);
			}
		}
		return changes;
	}

	@Override
	public int save(final Serializable... instances) {
		int changes = 0;
		for (final T instance : (T[])instances) {
			try {
				// createOrUpdate inserts or updates; the count adds the lines each call reports as
				// changed.
				final Dao.CreateOrUpdateStatus status = dao.createOrUpdate(instance);
				changes += status.getNumLinesChanged();
			} catch (final SQLException e) {
				logger.error(e);
			}
		}
		return changes;
	}
}
