/*
 * Integer type keys for dictionary lookups, one per field. The values are neither sequential nor
 * unique: SF and BDSB both hold 33, and JGLX and RSZZDD both hold 16.
 */
package com.th.mobile.collection.android.constant;

/**
 * 字典表的Lovtypekey
 */
public interface ItemLovid {
	public static final int QY = 1;
	/**证件类型*/
	public static final int ZJLX = 510101;
	/**人员类别*/
	public static final int RYLB = 36;
	public static final int SYYY = 40;
	/**户口性质*/
	public static final int HKXZ = 7;
	/**民族*/
	public static final int MZ = 101;
	/**文化程度*/
	public static final int WHCD = 102;
	/**政治面貌*/
	public static final int ZZMM = 3;
	/**婚姻状况*/
	public static final int HYZK = 8;
	/**当前健康状况*/
	public static final int DQJKZK = 6;
	public static final int CSJKZK = 11;
	/**
	 * Together with ZJLX, this is one of only two six-digit keys here; the rest have at most four
	 * digits.
	 */
	public static final int HLX = 510114;
	public static final int CWCRYYDM = 2006;
	public static final int YHZGX = 65;
	/**国籍*/
	public static final int GJ = 618;
	/**是否*/
	public static final int SF = 33;
	public static final int JTHXX = 107;
	public static final int LDYY = 106;
	public static final int BDLX = 31;
	/**
	 * This holds the same value as SF above, so the two names cannot be told apart by value.
	 */
	public static final int BDSB = 33;
	public static final int ZC = 17;
	public static final int KSYLB = 37;
	
	public static final int JGLX = 16;
	public static final int JCFF = 2013;
	public static final int JCJG = 2052;
	/**
	 * This name differs from FWDLX only in the case of one letter, but it holds 2054 while FWDLX
	 * holds 2010, so a mistyped name compiles to a different key.
	 */
	public static final int FWDlX = 2054;
	/**学历*/
	public static final int XL = 2055;
	public static final int TBCLLX = 2035;
	/**性别*/
	public static final int XB = 5;
	public static final int SSFWLX = 2053;
	public static final int BYCS = 2012;
	public static final int BYXG = 32;
	public static final int BYZK = 12;
	public static final int CLJG = 2011;
	public static final int FWDLX = 2010;
	public static final int FYJSYY = 2003;
	public static final int GNJYQJCJG = 14;
	public static final int HJZK = 76;
	public static final int JKZKDM = 2001;
	public static final int JZZK = 77;
	public static final int LRCD = 39;
	public static final int RSJG = 10;
	/**
	 * This holds 16, the same value as JGLX.
	 */
	public static final int RSZZDD = 16;
	public static final int SZJKJG = 15;
	public static final int TBFSSJLX = 2034;
	public static final int XCCLZT = 2021;
	public static final int XCFSLX = 2020;
	public static final int XCJJCD = 2005;
	public static final int XCLXDM = 2007;
	public static final int YFBDLX = 9;
	public static final int YFHGX = 18;
	public static final int YQJCJG = 13;
	public static final int ZY = 606;
	public static final int ZZYY = 1025;

	
}
