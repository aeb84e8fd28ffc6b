/*
 * General null, emptiness and equality checks, plus lookup of ItemLovid constants by reflection
 * and random UUID strings.
 */
package com.th.mobile.collection.android.util;

import android.text.TextUtils;

import com.th.mobile.collection.android.constant.ItemLovid;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Util {
	public static boolean isEmpty(List<?> list){
		return list==null || list.size()==0;
	}
	public static <T> boolean isEmpty(T[] arr){
		return arr==null || arr.length==0;
	}
	
	/**
	 * Only null and the empty string count; any other object, including a string of spaces, is not
	 * null.
	 */
	public static boolean isNull(Object str){
		if(str==null){
			return true;
		} else {
			if(str instanceof String){
				return TextUtils.isEmpty(str.toString());
			}
		}
		return false;
	}
	
	public static int getLovid(Object fieldName) throws Exception{
		// fieldName.toString() must name a declared static int field of ItemLovid, otherwise
		// reflection throws.
		Field f = ItemLovid.class.getDeclaredField(fieldName.toString());
		return f.getInt(null);
	}
	
	public static String uuid(){
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
	}
	
	public static boolean isEqual(Object ob1,Object ob2){
		return ob1 == null ? ob2 == null : ob1.equals(ob2);
	}
	
	/**
	 * 判断时间是不是相同的，只比较年月日
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean isEqualDate(Date date1,Date date2){
		// Two null dates count as equal; exactly one null gives false.
		if(date1==null || date2 ==null){
			if(date1==null&&date2!=null){
				return false;
			}else if(date1!=null && date2==null){
				return false;
			}
		}else{
			String s1 = DateUtil.toString(date1, "yyyy-MM-dd");
			String s2 = DateUtil.toString(date2, "yyyy-MM-dd");
			if(!s1.equals(s2)){
				return false;
			}
		}
		return true;
	}
	
}
