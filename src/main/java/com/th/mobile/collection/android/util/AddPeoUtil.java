package com.th.mobile.collection.android.util;

import android.widget.EditText;
import android.widget.Spinner;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * automatic fill property
 */
public class AddPeoUtil {
	
	// according to idNumber value, set birthday value
	public static void setBirthDay(EditText view, String temp){

		// Expects at least 8 characters holding yyyyMMdd at the start; a shorter string throws
		// StringIndexOutOfBoundsException.
		String year = temp.substring(0, 4);
		String month = temp.substring(4, 6);
		String day = temp.substring(6, 8);
		temp = year+"-"+month+"-"+day;
		// Leaves the field unchanged when the date is invalid or the year is before 1850.
		if(isDate(temp) && Integer.parseInt(year) >= 1850){
		view.setText(temp);
		}
	}
	
	//according to idNumber value, set sex value
	public static void setSex(Spinner sp, int temp){
		// An even value selects item 3 and an odd value selects item 2, so the spinner must list
		// its entries in that order.
		if(temp % 2 == 0){
		sp.setSelection(3);	
		}else{
		sp.setSelection(2);
		}
	}
	
	
	/**
	 *@Description: check the correctness of date(xxxx-xx-xx)
	 *@param str
	 *@return boolean correctness of date, return true, otherwise return false.
	 */
	public static boolean isDate(String str){
		boolean res = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects dates such as 2001-02-30 instead of rolling them over.
		df.setLenient(false);
		try {
			df.parse(str);
			res = true;
		} catch (ParseException e) {
			// A parse failure is only logged and reported as false.
			Debug.log(e);
		}
		return res;
	}

}
