package com.th.mobile.collection.android.config;

/**
 * 配置信息常量类
 */
public interface ConfigName {
	/**获取的数据最大数量*/
	public static final String COUNT = "count";
	/**行政区划版本*/
	public static final String REGION_VER = "region_version";
	/**配置项版本*/
	public static final String ITEM_VER = "item_version";
	/**联网标识*/
	public static final String LINK_ID = "link_id";
	/**安装包版本号*/
	public static final String APK_VERSION = "apk_version";
	/**业务数据库版本号*/
	public static final String BUSINESS_DB_VERSION = "BUSINESS_DB_VERSION";
	/**系统配置表数据库版本号*/
	public static final String CONFIG_DB_VERSION = "CONFIG_DB_VERSION";
}
