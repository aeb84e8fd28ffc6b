/*
 * String keys for values kept in a system-level key-value cache. The stored text, not the field
 * name, is what matches, so XCBIANMA stores under pipBh.
 */
package com.th.mobile.collection.android.constant;

/**
 * 系统级缓存中以键值对为参数的常量名称
 */
public interface CacheKey {
	/**登陆用户*/
	public static final String USER = "user";
	/**登陆用户的权限*/
	public static final String ROLE = "role";
	/**查询条件的弹出窗口*/
	public static final String POPU = "popu";
	/**定位数据的寻访小区乡镇地域编码*/
	public static final String XCBIANMA = "pipBh";
	/**寻访请求对象*/
	public static final String XCREQUESTVO = "xcrequestvo";
	/**登陆用户的可访问数据范围下限信息*/
	public static final String GEOG = "GeographicDesc";
	/**住户户口性质状态，in:常住人口，out:流动人口*/
	public static final String IN_OR_OUT = "inorout";
	/**题目附加属性*/
	public static final String CONDITION = "conditon";
	/**
	 * Unlike the other keys, this value is a long run of hexadecimal digits rather than a short
	 * word.
	 */
	public static final String ABOMB = "e68890e983bde5a4a9e5928ce8bdafe4bbb6e68a80e69cafe69c89e99990e585ace58fb820e68890e983bde5b882e6ada6e4beafe58cbae888aae7a9bae8b7af36e58fb7e4b8b0e5beb7e4b887e7919ee4b8ade5bf8342e5baa731303031";
	/**人员信息(PIPPERSON)*/
	public static final String PIP_PEOPLE =  "pip_person";
	
}
