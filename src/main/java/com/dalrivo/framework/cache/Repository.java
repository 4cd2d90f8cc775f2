/*
 * Generic data-access contract where deletes, updates and saves take varargs and return a change
 * count, and lookups go by id, all rows or field values.
 */
package com.dalrivo.framework.cache;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface Repository<T> {
	int delete(Serializable... instances);

	int deleteByIds(String... ids);

	T findById(String id);

	List<T> findAll();

	List<T> findByFields(Map<String, Object> properties);

	int update(Serializable... instances);

	int save(Serializable... instances);
}
