/*
 * Holds one person's String values for a form, each bound by @ViewId to a view with a type: TEXT,
 * SFZ_NUM, DATE, NUM_TEXT, SPINNER with a list id, or REGION. Each of the two REGION fields points
 * through nameId at a TEXT field in the same class. ZfXxVO declares a parallel set of fields that
 * use the same list ids 7, 8, 101 and 2055.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.ViewId;

public class YlfvGaxxVO extends XcVO {
	@Excluded
	private static final long serialVersionUID = -2384829124870662417L;

	/**
	 * 姓名
	 */
	@ViewId(id=R.id.xm,type=TEXT)
	private String xm;

	
	/**
	 * 身份证号码
	 */
	@ViewId(id=R.id.sfzjHm,type=SFZ_NUM)
	private String sfzjHm;
	
	/**
	 * 出生日期
	 */
	@ViewId(id=R.id.csRq,type=DATE)
	private String csRq;
	
	/**
	 * 户口性质代码
	 */
	@ViewId(id=R.id.hkxzDm,type=SPINNER,lovId=7)
	private String hkxzDm;
	
	/**
	 * 民族代码
	 */
	@ViewId(id=R.id.mzDm,type=SPINNER,lovId=101)
	private String mzDm;
	
	/**
	 * 学历代码
	 */
	@ViewId(id=R.id.xlDm,type=SPINNER,lovId=2055)
	private String xlDm;
	
	/**
	 * 婚育情况代码
	 */
	@ViewId(id=R.id.hyzkDm,type=SPINNER,lovId=8)
	private String hyzkDm;
	
	/**
	 * codeId names this field's own view and nameId names the view of xjzdXxDz below, so the two
	 * fields are linked in one annotation. hjdXzqhDm follows the same pattern with hjdXxDz, and
	 * both region fields set rootBh to "0".
	 */
	@ViewId(id=R.id.xjzdXzqhDm,type=REGION,rootBh="0",codeId=R.id.xjzdXzqhDm,nameId=R.id.xjzdXxDz)
	private String xjzdXzqhDm;
	
	/**
	 * 详细居住地
	 */
	@ViewId(id=R.id.xjzdXxDz,type=TEXT)
	private String xjzdXxDz;
	
	/**
	 * 户籍地区划
	 */
	@ViewId(id=R.id.hjdXzqhDm,type=REGION,rootBh="0",codeId=R.id.hjdXzqhDm,nameId=R.id.hjdXxDz)
	private String hjdXzqhDm;
	
	/**
	 * 详细户籍地址
	 */
	@ViewId(id=R.id.hjdXxDz,type=TEXT)
	private String hjdXxDz;
	
	//本人婚育证明号码
	@ViewId(id=R.id.hyzmHm,type=NUM_TEXT)
	private String hyzmHm;

	/**
	 * Each getter and setter reads or writes its field directly, with no checking, so a setter
	 * accepts null or malformed text as it is.
	 */
	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getSfzjHm() {
		return sfzjHm;
	}

	public void setSfzjHm(String sfzjHm) {
		this.sfzjHm = sfzjHm;
	}

	public String getCsRq() {
		return csRq;
	}

	public void setCsRq(String csRq) {
		this.csRq = csRq;
	}

	public String getHkxzDm() {
		return hkxzDm;
	}

	public void setHkxzDm(String hkxzDm) {
		this.hkxzDm = hkxzDm;
	}

	public String getMzDm() {
		return mzDm;
	}

	public void setMzDm(String mzDm) {
		this.mzDm = mzDm;
	}

	public String getXlDm() {
		return xlDm;
	}

	public void setXlDm(String xlDm) {
		this.xlDm = xlDm;
	}

	public String getHyzkDm() {
		return hyzkDm;
	}

	public void setHyzkDm(String hyzkDm) {
		this.hyzkDm = hyzkDm;
	}

	public String getXjzdXzqhDm() {
		return xjzdXzqhDm;
	}

	public void setXjzdXzqhDm(String xjzdXzqhDm) {
		this.xjzdXzqhDm = xjzdXzqhDm;
	}

	public String getXjzdXxDz() {
		return xjzdXxDz;
	}

	public void setXjzdXxDz(String xjzdXxDz) {
		this.xjzdXxDz = xjzdXxDz;
	}

	/**
	 * Unlike the field order, the accessors for hjdXxDz come before those for hjdXzqhDm; the order
	 * has no effect on behaviour.
	 */
	public String getHjdXxDz() {
		return hjdXxDz;
	}

	public void setHjdXxDz(String hjdXxDz) {
		this.hjdXxDz = hjdXxDz;
	}

	public String getHjdXzqhDm() {
		return hjdXzqhDm;
	}

	public void setHjdXzqhDm(String hjdXzqhDm) {
		this.hjdXzqhDm = hjdXzqhDm;
	}

	public String getHyzmHm() {
		return hyzmHm;
	}

	public void setHyzmHm(String hyzmHm) {
		this.hyzmHm = hyzmHm;
	}

	/**
	 * Prints every field in name order, with null for any unset field.
	 */
	@Override
	public String toString() {
		return "YlfvGaxxVO [csRq=" + csRq + ", hjdXxDz=" + hjdXxDz + ", hjdXzqhDm=" + hjdXzqhDm + ", hkxzDm=" + hkxzDm
				+ ", hyzkDm=" + hyzkDm + ", hyzmHm=" + hyzmHm + ", mzDm=" + mzDm + ", sfzjHm=" + sfzjHm + ", xjzdXxDz="
				+ xjzdXxDz + ", xjzdXzqhDm=" + xjzdXzqhDm + ", xlDm=" + xlDm + ", xm=" + xm + "]";
	}
}
