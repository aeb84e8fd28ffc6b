package com.th.mobile.collection.android.cache.dbcache;

import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.dao.CacheDao;
import com.th.mobile.collection.android.dao.impl.CacheDaoImpl;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.vo.VO;
import com.th.mobile.collection.android.vo.sys.CacheInfo;

import java.util.Date;

/**
 * 数据库缓存管理实现接口
 * 
 * @param <T>
 *            类
 */
public abstract class DbCache<T> implements Cache<T> {

	/**
	 * 缓存DAO
	 */
	private CacheDao dao = new CacheDaoImpl();

	/**
	 * Subclasses rebuild the object from the stored string; saveCache writes VO instances as JSON
	 * text and everything else via toString, so each reader must match that format.
	 */
	public abstract T getCacheObject(String id, Class<T> cls) throws Exception;

	/**
	 * 获取缓存对象
	 * 
	 * @param id
	 *            id
	 * @return CacheInfo
	 */
	public CacheInfo getCache(String id) throws Exception {
		return dao.getCache(id);
	}

	/**
	 * 获取缓存保存时间
	 * 
	 * @param id
	 *            id
	 * @return 缓存保存时间
	 */
	public String getSaveTime(String id) throws Exception {
		// Throws NullPointerException when no cache row exists for id, because getCache's result
		// is used without a check.
		Date saveTime = this.getCache(id).getCreateTime();
		return DateUtil.toString(saveTime);
	}

	/**
	 * 保存缓存对象
	 * 
	 * @param id
	 *            id
	 * @param t
	 *            缓存对象
	 */
	public void saveCache(String id, T t) throws Exception {
		String content;
		// VO values are stored as their JSON form so VoCache can parse them back; other types rely
		// on toString round-tripping through a String constructor.
		if (t instanceof VO) {
			VO vo = (VO) t;
			content = vo.toJSON().toString();
		} else {
			content = t.toString();
		}
		dao.saveCache(id, content);
	}

	/**
	 * 清除
	 */
	public void clear() throws Exception {
		dao.clear();
	}

	/**
	 * 清除
	 * 
	 * @throws Exception
	 * @see com.th.mobile.collection.android.cache.Cache#clear(java.lang.String)
	 */
	public void clear(String id) throws Exception {
		dao.clear(id);
	}

}
