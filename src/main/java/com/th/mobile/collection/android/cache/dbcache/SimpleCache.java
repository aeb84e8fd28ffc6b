/*
 * Rebuilds a cached value by passing the stored string to the type's public String constructor,
 * pairing with saveCache, which stores a non-VO object's toString() text.
 */
package com.th.mobile.collection.android.cache.dbcache;

import android.text.TextUtils;

import com.th.mobile.collection.android.vo.sys.CacheInfo;

import java.lang.reflect.Constructor;

/**
 * 简单数据库缓存实现类
 * 
 * @param <T>
 *            类
 */
public class SimpleCache<T> extends DbCache<T> {

	/**
	 * 获取缓存对象
	 * 
	 * @param id
	 *            id
	 * @return 对象
	 * @see com.th.mobile.collection.android.cache.dbcache.DbCache#getCacheObject(java.lang.String,
	 *      java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public T getCacheObject(String id, Class<T> cls) throws Exception {
		T t = null;
		CacheInfo cacheInfo = getCache(id);
		if (cacheInfo != null) {
			Constructor<T> c = cls.getConstructor(String.class);
			String content = cacheInfo.getCache();
			// Returns null both when no row exists for the id and when its stored text is null or
			// empty.
			if (!TextUtils.isEmpty(content)) {
				t = c.newInstance(content);
			}
		}
		return t;
	}

}
