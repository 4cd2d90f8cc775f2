package com.dalrivo.framework.cache;

public interface DatabaseHost {

	<T> Repository<T> getRepository(Class<T> klass);
}
