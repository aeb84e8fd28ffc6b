/*
 * Persistent key-value cache storage: string values are saved under a key, read back as CacheInfo
 * records and cleared per key or all together.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.CacheInfo;

public interface CacheDao {

	public CacheInfo getCache(String key) throws Exception;

	public void saveCache(String key, String value) throws Exception;

	public void clearCache(String key) throws Exception;
	
	public void clear() throws Exception;

	public void clear(String key) throws Exception;
}
