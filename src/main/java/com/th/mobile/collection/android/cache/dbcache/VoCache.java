/*
 * Rebuilds a cached VO by parsing the stored text as a JSON object and filling a new instance
 * through fromJSON, the reverse of saveCache storing toJSON() output.
 */
package com.th.mobile.collection.android.cache.dbcache;

import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.sys.CacheInfo;

import org.json.JSONObject;

/**
 * VO数据项数据库缓存实现类
 * 
 * @param <T>
 *            T extends VO
 */
public class VoCache<T extends VO> extends DbCache<T> {

	/**
	 * 获取缓存对象
	 * 
	 * @param id
	 *            id
	 * @return 对象
	 * @see com.th.mobile.collection.android.cache.dbcache.DbCache#getCacheObject(java.lang.String,
	 *      java.lang.Class)
	 */
	public T getCacheObject(String id, Class<T> c) throws Exception {
		T t = null;
		CacheInfo cacheInfo = getCache(id);
		// A missing row yields null; the class needs a public no-argument constructor, and stored
		// text that is not a JSON object makes the JSONObject constructor throw.
		if (cacheInfo != null) {
			String jsonStr = cacheInfo.getCache();
			JSONObject json = new JSONObject(jsonStr);
			VO vo = c.newInstance();
			vo = (VO) vo.fromJSON(json);
			t = (T) vo;
		}
		return t;
	}
}
