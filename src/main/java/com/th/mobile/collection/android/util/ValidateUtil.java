/*
 * Input checks for dates, ID numbers and phone numbers.
 */
package com.th.mobile.collection.android.util;

import java.util.regex.Pattern;

public class ValidateUtil {
	
	/**yyyy-MM-dd
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isDate(String str){
		Debug.log(str);
		// Only the digit shape and a year from 1901 to 2299 are checked.
		if(Pattern.matches("\\d{4}-\\d{2}-\\d{2}", str)){
			int year = Integer.valueOf(str.substring(0, 4));
			if(year>1900 && year<2300){
				return true;
			}
		}
		return false;
	}
	
	public static boolean isIdNumber(String idNum){
		return IDCardValidator.verify(idNum);
	}
	
	public static boolean isPhoneNumber(String phoneNum){
		// Only the length is checked, exactly 11 characters.
		return phoneNum.length()==11;
	}
	
	public static boolean isNumber(String str){
		return true;
	}

}
