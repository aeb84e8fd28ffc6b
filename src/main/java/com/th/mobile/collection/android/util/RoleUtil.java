/*
 * Maps role codes "1" to "3" to display titles in a static table, and converts between codes and
 * titles in both directions.
 */
package com.th.mobile.collection.android.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RoleUtil {
	
	private static Map<String,String> roles = new HashMap<String,String>();
	static {
		roles.put("1", "移动全员");
		roles.put("2", "移动流管");
		roles.put("3", "村级服务");
	}
	
	/**
	 * Unknown codes give null entries; a null or empty array gives null.
	 */
	public static String[] getRoleTitle(String[] str){
		if(!Util.isEmpty(str)){
			String[] roleTitles = new String[str.length];
			for(int i=0;i<str.length;++i){
				roleTitles[i] = roles.get(str[i]);
			}
			return roleTitles;
		} else {
			return null;
		}
	}
	
	/**
	 * Reverse lookup by linear scan; returns null when no title matches, including for a null
	 * title.
	 */
	public static String roleValue(String title){
		Iterator<String> iterator = roles.keySet().iterator();
		String value = null;
		while(iterator.hasNext()){
			String key = iterator.next();
			if(roles.get(key).equals(title)){
				value = key;
				break;
			}
		}
		return value;
	}
	
	public static String roleTitle(String value){
		return roles.get(value);
	}
}
