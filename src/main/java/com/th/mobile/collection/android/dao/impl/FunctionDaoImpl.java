/*
 * Reads and saves function entries in the configuration database, filtering them by the current
 * role kept in the shared cache.
 */
package com.th.mobile.collection.android.dao.impl;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.SimpleCache;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.FuncitonDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

public class FunctionDaoImpl extends BaseDao implements FuncitonDao {
	
	private Cache<String> cache = new SimpleCache<String>();
	
	public FunctionDaoImpl() {
		super(SysConst.CONFIG_DB);
	}
	
	@Override
	public List<FunctionItem> getFunctionByRole(String context) throws Exception {
		// The role is read from the cache under CacheKey.ROLE on every call, so it follows
		// whatever role was cached last.
		String role = cache.getCacheObject(CacheKey.ROLE, String.class);
		// Only visible entries (visible "1") in the given context whose permission text contains
		// the role as a substring, e.g. role "2" matches permission "1,2".
		return find(FunctionItem.class, "context=? and visible=? and permission like ?", 
				new String[] { context, "1", "%" + role + "%" });
	}

	@Override
	public void saveFunction(FunctionItem function) throws Exception {
		saveOrUpdate(function, null);
	}

}
