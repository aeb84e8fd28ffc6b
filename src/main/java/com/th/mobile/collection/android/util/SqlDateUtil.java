/*
 * Converts between strings and java.sql.Date, with formatting handed to DateUtil through a
 * java.util.Date of the same millisecond time.
 */
package com.th.mobile.collection.android.util;

import android.text.TextUtils;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SqlDateUtil {
	
	/**
	 * Tries "yyyy-MM-dd HH:mm:ss" first, then falls back to "yyyy-MM-dd"; null or empty input
	 * gives null.
	 */
	public static Date toDate(String string){
		if(TextUtils.isEmpty(string)){
			return null;
		}
		try {
			DateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return new Date(formater.parse(string).getTime());
		} catch (ParseException e) {
			return toDate(string, "yyyy-MM-dd");
		}
	}
	
	public static Date toDate(String string, String pattern){
		if(TextUtils.isEmpty(string)){
			return null;
		}
		Date date = null;
		try {
			DateFormat formater = new SimpleDateFormat(pattern);
			date = new Date(formater.parse(string).getTime());
		} catch (ParseException e) {
			// A failed parse is printed and null is returned.
			e.printStackTrace();
		}
		return date;
	}
	
	public static String toString(Date date){
		// A null date throws NullPointerException here.
		java.util.Date source = new java.util.Date(date.getTime());
		return DateUtil.toString(source);
	}
	
	public static String toString(Date date, String pattern){
		java.util.Date source = new java.util.Date(date.getTime());
		return DateUtil.toString(source, pattern);
	}

}
