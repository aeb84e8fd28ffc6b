/*
 * Keeps string values in CacheInfo rows looked up by key, using the inherited BaseDao query, save
 * and delete helpers.
 */
package com.th.mobile.collection.android.dao.impl;

import com.th.mobile.collection.android.dao.CacheDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.CacheInfo;

import java.util.Date;
import java.util.List;

public class CacheDaoImpl extends BaseDao implements CacheDao {

	@Override
	public void clear() throws Exception {
		clear(CacheInfo.class);
	}

	@Override
	public CacheInfo getCache(String key) throws Exception {
		List<CacheInfo> list = find(CacheInfo.class, "key=?",
				new String[] { key });
		// Only the first matching row is returned, and null when no row has the key.
		return !Util.isEmpty(list) ? list.get(0) : null;
	}

	@Override
	public void saveCache(String key, String cache) throws Exception {
		CacheInfo c = new CacheInfo();
		c.setKey(key);
		c.setCache(cache);
		// Each save stamps the current time as the creation time of the entry.
		c.setCreateTime(new Date());
		saveOrUpdate(c, null);
	}

	@Override
	public void clear(String key) throws Exception {
		delete(CacheInfo.class, "key=?", new String[] { key });
	}

	@Override
	public void clearCache(String key) throws Exception {
		// Deletes every row except the one with the given key, the opposite of clear(String)
		// above.
		delete(CacheInfo.class, "key <> ?", new String[] { key });
	}

}
