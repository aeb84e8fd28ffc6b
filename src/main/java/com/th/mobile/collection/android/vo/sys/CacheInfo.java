/*
 * Holds one cached entry: a text payload stored under a string key, with the time it was saved.
 * The Table annotation makes key the primary key of CACHE_INFO, and each of the three instance
 * fields maps to a column through its Column annotation.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.VO;

import java.util.Date;

/**
 * 缓存项，以key为主键，同一key只保存一行
 */
@Table(name = "CACHE_INFO", pk = "key")
public class CacheInfo extends VO {

	@Excluded
	private static final long serialVersionUID = -6092781457427355873L;

	/** 缓存键 */
	@Column(name = "KEY")
	private String key;

	/** 缓存内容(JSON或文本) */
	@Column(name = "CACHE")
	private String cache;

	/** 保存时间 */
	@Column(name = "CREATE_TIME")
	private Date createTime;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getCache() {
		return cache;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Nothing in this class fills the time in, so it stays null unless the caller sets it.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
