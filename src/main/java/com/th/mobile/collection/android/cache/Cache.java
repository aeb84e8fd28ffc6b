package com.th.mobile.collection.android.cache;

import com.th.mobile.collection.android.vo.sys.CacheInfo;

/**
 * 缓存管理接口
 * 
 * @param <T>
 */
public interface Cache<T> {
	/**
	 * 获取缓存对象
	 * 
	 * @param id
	 *            id
	 * @param cls
	 *            类的Class
	 * @return 缓存对象
	 */
	public T getCacheObject(String id, Class<T> cls) throws Exception;

	/**
	 * 获取缓存信息
	 * 
	 * @param id
	 *            id
	 * @return CacheInfo
	 */
	public CacheInfo getCache(String id) throws Exception;

	/**
	 * 获取缓存保存时间
	 * 
	 * @param id
	 *            id
	 * @return 时间
	 */
	public String getSaveTime(String id) throws Exception;

	/**
	 * 保存缓存数据
	 * 
	 * @param id
	 *            id
	 * @param t
	 *            缓存对象
	 */
	public void saveCache(String id, T t) throws Exception;

	/**
	 * 清楚所有缓存数据
	 */
	public void clear() throws Exception;

	/**
	 * 清楚指定id缓存
	 * 
	 * @param id
	 */
	public void clear(String id) throws Exception;

}
