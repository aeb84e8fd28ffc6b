package com.th.mobile.collection.android.constant;

import android.os.Environment;

import java.io.File;

/**
 * 系统使用的常量
 */
public interface SysConst {
	/**认证登陆的服务请求URL，系统属性scpip.url可覆盖*/
	public static final String URL = System.getProperty("scpip.url", "http://mobile.collection.example/ms/service.do");
	/**认证登陆的服务请求URL(ip地址)，系统属性scpip.csp.url可覆盖*/
	public static final String CSP_URL = System.getProperty("scpip.csp.url", "http://203.0.113.10:8767/Auth");
	/**设置根节点区域编号(1)*/
	public static final String ROOT_BH_1 = "0";
	/**设置根节点区域编号(2)*/
	public static final String ROOT_BH_2 = "51";
	/**分隔符*/
	public static final String SEPARATOR = ";";
	/**周期任务间隔时间*/
	public static final long PERIOD = 5*60*1000;
	/**系统log的TAG*/
	public static final String TAG = "SCPIP";
	/**SP标签*/
	public static final String SP = "ScpipSP";
	
	/**基础文件夹**/
	public static final String FOLDER = new StringBuilder().append(
			Environment.getExternalStorageDirectory().toString()).append(
			File.separator).append("th").append(File.separator).append("scpip")
			.append(File.separator).toString();
	/**数据库文件夹**/
	public static final String DB_FOLDER = new StringBuilder().append(FOLDER)
			.append("db").append(File.separator).toString();
	/**图标文件夹**/
	public static final String ICON_FOLDER = new StringBuilder().append(FOLDER)
			.append("icon").append(File.separator).toString();
	/**照片目录**/
	public static final String PHOTO_FOLDER = new StringBuilder().append(FOLDER)
			.append("photo").append(File.separator).toString();
	/**业务库名**/
	public static final String BUSINESS_DB = new StringBuilder().append(DB_FOLDER)
			.append("business.db").toString();
	/**系统配置表名**/
	public static final String CONFIG_DB = new StringBuilder().append(DB_FOLDER)
			.append("config.db").toString();
	/**日期格式规范*/
	public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
}
