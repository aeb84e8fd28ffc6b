/*
 * Converts between Date and String and checks ages against the current day. Formatting uses
 * "yyyy-MM-dd HH:mm:ss" unless a pattern is given. Parsing tries that full pattern, then falls
 * back to date only. gt15 and lt50 compare year, then month, then day of a birthday with
 * Calendar's current date.
 */
package com.th.mobile.collection.android.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期处理类
 * 
 */
public class DateUtil {

	public DateUtil() {
	}

	/**
	 * 将Date转换成String类型
	 * 
	 * @param date
	 * @return
	 */
	public static String toString(Date date) {
		// A null date gives an empty string, not null.
		String result = "";
		if (date != null) {
			DateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			result = formater.format(date);
		}
		return result;
	}

	/**
	 * 将Date转换成 指定格式（patten）的String类型
	 * 
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String toString(Date date, String pattern) {
		String result = "";
		if (date != null) {
			DateFormat formater = new SimpleDateFormat(pattern);
			result = formater.format(date);
		}
		return result;
	}

	/**
	 * 将String转成Date类型
	 * 
	 * @param string
	 * @return
	 */
	public static Date toDate(String string) {
		Date date = null;
		if (TextUtils.isEmpty(string)) {
		} else {
			try {
				DateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				date = formater.parse(string);
			} catch (ParseException e) {
				// Strings without a time part, such as "yyyy-MM-dd", fail the first pattern and
				// are parsed here. If both patterns fail, null is returned.
				date = toDate(string, "yyyy-MM-dd");
			}
		}
		return date;
	}

	/** 按指定格式，将String转成Date */
	public static Date toDate(String string, String pattern) {
		if (!TextUtils.isEmpty(string)) {
			DateFormat formater = new SimpleDateFormat(pattern);
			try {
				return formater.parse(string);
			} catch (ParseException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 将string重现排列，取结束年的前一年10月1日
	 * 
	 * @param endDate
	 * @return
	 */
	public static String beginDate(String endDate) {
		String endDateSub = endDate.substring(0, 4);
		int intBeginDateSub = Integer.parseInt(endDateSub) - 1;
		// Only the first four characters are read, so an end date in year N gives "(N-1)-10-01".
		return intBeginDateSub + "-" + "10-" + "01";
	}

	/**
	 * 判断日期与当前日期相差15年
	 * @param birthday
	 * @return
	 */
	public static boolean gt15(Date birthday) {
		boolean flag = true;
		Calendar c = Calendar.getInstance();
		int cY = c.get(Calendar.YEAR);
		int cM = c.get(Calendar.MONTH) + 1;
		int cD = c.get(Calendar.DAY_OF_MONTH);

		// Birthday must not be null. Its formatted string supplies year, month and day by fixed
		// character positions.
		String day = toString(birthday);
		int bY = Integer.parseInt(day.substring(0, 4));
		int bM = Integer.parseInt(day.substring(5, 7));
		int bD = Integer.parseInt(day.substring(8, 10));

		// True once the 15th birthday has been reached, including on that exact day. A person
		// turning 15 later this month is still false.
		if (cY - bY > 15) {

		} else if (cY - bY == 15) {

			if (cM - bM > 0) {

			} else if (cM - bM == 0) {

				if (cD - bD >= 0) {

				} else {
					flag = false;
				}

			} else {
				flag = false;
			}

		} else {
			flag = false;
		}
		return flag;
	}

	/**
	 * 判断日期与当前日期相差50年
	 * @param birthday
	 * @return
	 */
	public static boolean lt50(Date birthday) {
		boolean flag = true;
		Calendar c = Calendar.getInstance();
		int cY = c.get(Calendar.YEAR);
		int cM = c.get(Calendar.MONTH) + 1;
		int cD = c.get(Calendar.DAY_OF_MONTH);

		String day = toString(birthday);
		int bY = Integer.parseInt(day.substring(0, 4));
		int bM = Integer.parseInt(day.substring(5, 7));
		int bD = Integer.parseInt(day.substring(8, 10));

		// True only while the 50th birthday is still ahead. On that birthday and after, it is
		// false.
		if (cY - bY < 50) {

		} else if (cY - bY == 50) {

			if (cM - bM < 0) {

			} else if (cM - bM == 0) {

				if (cD - bD < 0) {

				} else {
					flag = false;
				}

			} else {
				flag = false;
			}

		} else {
			flag = false;
		}
		return flag;
	}

}
