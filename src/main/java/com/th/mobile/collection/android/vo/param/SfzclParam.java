/*
 * Holds the values submitted when processing an identity card record: a Long record id and four
 * text fields. Values are stored exactly as given.
 */
package com.th.mobile.collection.android.vo.param;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 身份证处理提交参数
 */
public class SfzclParam extends VO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = -1450682729371520347L;

	/** 记录编号 */
	private Long id;
	/** 人员编号 */
	private String bh;
	/** 身份证号 */
	private String sfz;
	/** 性别 */
	private String xb;
	/** 出生日期 */
	private String csrq;

	/**
	 * The empty constructor leaves every field null; the setters fill them later.
	 */
	public SfzclParam() {
	}

	/**
	 * Argument order is id, bh, sfz, xb, csrq. Because the last four are all Strings, the compiler
	 * cannot catch two of them being swapped.
	 */
	public SfzclParam(Long id, String bh, String sfz, String xb, String csrq) {
		this.id = id;
		this.bh = bh;
		this.sfz = sfz;
		this.xb = xb;
		this.csrq = csrq;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public String getSfz() {
		return sfz;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public String getXb() {
		return xb;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	/**
	 * The birth date is kept as text with no format check.
	 */
	public String getCsrq() {
		return csrq;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}
}
