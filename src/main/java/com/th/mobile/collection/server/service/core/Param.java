/*
 * Collects fixed string key names, each constant equal to the lower-camel form of its own name,
 * such as "sessionId" for SESSION_ID.
 */
package com.th.mobile.collection.server.service.core;

public class Param {
	public static final String APK_VERSION = "apkVersion";
	
	public static final String SESSION_ID = "sessionId";
	
	public static final String CLASS = "class";
	
	public static final String METHOD = "method";

	public static final String CONTENT = "content";
	
	public static final String MESSAGE = "message";
	
	/**
	 * TYPES and VALUES match the names of the two JSONArray parameters of
	 * CountDisplayService.querySum.
	 */
	public static final String TYPES = "types";
	
	public static final String VALUES = "values";
	
	public static final String SUCCESS =  "success";
}
