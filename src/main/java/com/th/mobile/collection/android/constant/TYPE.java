package com.th.mobile.collection.android.constant;

/**
 * 答案类型
 */
public interface TYPE {
	/**文本类型*/
	public static final int TEXT = 0;
	/**日期类型*/
	public static final int DATE = 1;
	/**身份证类型*/
	public  static final int ID_NUMBER = 2;
	/**电话号码类型*/
	public  static final int PHONE_NUMBER = 3;
	/**下拉框类型*/
	public  static final int SPINNER = 4;
	/**数字*/
	public static final int NUMBER = 5;
	/**复选框*/
	public static final int CHECKBOX = 6;
}
