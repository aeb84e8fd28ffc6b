package com.th.mobile.collection.android.constant;

/**
 * 答案类型
 */
public interface InputType {
	/**下拉框*/
	public static final int SPINNER = 0;
	/**日期 */
	public static final int DATE = 1;
	/**省市县*/
	public static final int REGION = 2;
	/**数字*/
	public static final int NUMBER = 3;
	/**文本*/
	public static final int TEXT = 4;
	/**不可编辑*/
	public static final int READONLY = 5;
	/**隐藏*/
	public static final int HIDE = 6;
	/**省市镇*/
	public static final int REGION_CODE = 11;
	/**省市县3区*/
	public static final int REGION_ROOT_2 = 14;
	/**身份证类型*/
	public static final int SFZ_NUM = 7;
	/**同户证类型*/
	public static final int FAMILY = 8;
	/**手机号码*/
	public static final int PHONE_NUM = 9;
	/**数字类型数字，字母*/
	public static final int NUM_TEXT = 10;
	/**等于*/
	public static final int EQUAL = 11;
	/**模糊*/
	public static final int LIKE = 12;
}
