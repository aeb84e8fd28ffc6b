/*
 * String conversion helpers: toString renders values for display, toObject parses a string into
 * the type of a reflected field, and the rest check, trim or format strings and version names.
 */
package com.th.mobile.collection.android.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StringUtil {

	public static String toString(Object obj) {
		// null becomes the empty string and dates are shown as yyyy-MM-dd; any other object uses
		// its own toString.
		return obj == null ? "" : 
			obj instanceof java.util.Date ? DateUtil.toString((java.util.Date)obj, "yyyy-MM-dd") :
				obj instanceof java.sql.Date ? SqlDateUtil.toString((java.sql.Date)obj, "yyyy-MM-dd") : obj.toString();
	}

	
	/**
	 * Only one branch can match since each tests a different type; empty input gives 0 for
	 * primitive types and null for wrappers and dates, and any type not listed gives null.
	 * Non-numeric text throws NumberFormatException.
	 */
	public static Object toObject(Field f, String value){
		Class<?> type = f.getType();
		Object o = null;
		if(type == Integer.TYPE){
			o = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
		}
		if(type == Integer.class){
			o = TextUtils.isEmpty(value) ? null : Integer.parseInt(value);
		}
		if(type == Long.TYPE){
			o = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
		}
		if(type == Long.class){
			o = TextUtils.isEmpty(value) ? null : Long.parseLong(value);
		}
		if(type == Float.TYPE){
			// This boxes a Float, matching the float field.
			o = TextUtils.isEmpty(value) ? (Object) 0f : Float.parseFloat(value);
		}
		if(type == Float.class){
			o = TextUtils.isEmpty(value) ? null : Float.parseFloat(value);
		}
		
		if(type == java.util.Date.class){
			o = TextUtils.isEmpty(value) ? null : DateUtil.toDate(value);
		}
		if(type == java.sql.Date.class){
			o = TextUtils.isEmpty(value) ? null : SqlDateUtil.toDate(value);
		}
		if(type == String.class){
			o = value;
		}
		if(type == Double.class){
			o = TextUtils.isEmpty(value) ? null : Double.parseDouble(value);
		}
		if(type == double.class){
			o = TextUtils.isEmpty(value) ? (Object) 0 : Double.parseDouble(value); 
		}
		return o;
	}

	/**判断exclude中是否包含name元素
	 * @return
	 * 	当exclude中包含name元素时返回true,否则返回false
	 * **/
	public static boolean contains(String[] exclude, String name) {
		// A null or empty exclude array never contains name.
		if (exclude != null && exclude.length != 0) {
			List<String> excludeList = Arrays.asList(exclude);
			return excludeList.contains(name);
		}
		return false;
	}
	
	/**
	 * 取编号的最后5位
	 * @param number
	 * @return
	 */
	public static String getFamilyNum(String number){
		// Takes the last five characters, e.g. "1234567890" gives "67890"; shorter input throws
		// StringIndexOutOfBoundsException.
		return number.substring(number.length()-5, number.length());
	}
	
	public static boolean isEmpty(String text){
		// The literal text "null" also counts as empty.
		return TextUtils.isEmpty(text)||"null".equals(text);
	}
	
	public static String convertTopoint(float f){
		// Always two decimals, e.g. 3.456f becomes "3.46".
		DecimalFormat nf = new DecimalFormat("0.00");
		return nf.format(f);
	}

    /**
     * get versionCode by versionName, eg. {versionName = 2.1.0, versionCode = 210}.
     * @param versionName 软件的版本名称
     * @return
     */
    public static int toVersionCode(String versionName){
        int versionCode = 0;
        StringBuffer sb = new StringBuffer(6);
        Debug.log(versionName);
        if(!StringUtil.isEmpty(versionName)){
            // Parts past the third are ignored and fewer than three throw
            // ArrayIndexOutOfBoundsException; "2.10.3" gives 2103. Empty or "null" names give 0.
            String[] version = versionName.split("[.]");
            sb.append(version[0]).append(version[1]).append(version[2]);
            versionCode = Integer.parseInt(sb.toString());
        }
        return versionCode;
    }
}
