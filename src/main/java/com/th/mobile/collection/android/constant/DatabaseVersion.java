package com.th.mobile.collection.android.constant;

/**
 * 本地数据库版本号
 */
public interface DatabaseVersion {
	/**业务数据库版本号*/
	public static final int BUSINESS_DB_VERSION = 3;
	/**系统配置表数据库版本号*/
	public static final int CONFIG_DB_VERSION = 10;
}
