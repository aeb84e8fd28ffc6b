/*
 * One matched person in an assistance-check list. Apart from the Long id, every attribute,
 * including the birth date and the spouse's details, is held as a String. No field carries mapping
 * annotations, and no setter validates its input, so each value is returned exactly as it was set.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * 协查匹配人员列表项，id作为翻页游标
 */
public class XcPeopleItem extends PersistenceVO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = -3120958612784539861L;

	/**
	 * A Long, so null until set. getId below overrides PersistenceVO's getter and returns it.
	 */
	private Long id;
	/** 人员编码 */
	private String bianMa;
	/** 姓名 */
	private String name;
	/** 身份证号 */
	private String sfzhm;
	/** 出生日期 */
	private String csrq;
	/** 民族 */
	private String mz;
	/** 学历 */
	private String xl;
	/** 户口性质 */
	private String hkxz;
	/** 婚姻状态 */
	private String hyzt;
	/** 现居住地 */
	private String xjzd;
	/** 户籍地 */
	private String hjd;
	/** 配偶姓名 */
	private String poxm;
	/** 配偶身份证号 */
	private String posfz;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBianMa() {
		return bianMa;
	}

	public void setBianMa(String bianMa) {
		this.bianMa = bianMa;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The identity number is plain text, so its length and checksum are not verified here.
	 */
	public String getSfzhm() {
		return sfzhm;
	}

	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}

	/**
	 * Kept as text with no date format enforced, unlike the Date field in Contacts.
	 */
	public String getCsrq() {
		return csrq;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public String getMz() {
		return mz;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public String getXl() {
		return xl;
	}

	public void setXl(String xl) {
		this.xl = xl;
	}

	public String getHkxz() {
		return hkxz;
	}

	public void setHkxz(String hkxz) {
		this.hkxz = hkxz;
	}

	public String getHyzt() {
		return hyzt;
	}

	public void setHyzt(String hyzt) {
		this.hyzt = hyzt;
	}

	public String getXjzd() {
		return xjzd;
	}

	public void setXjzd(String xjzd) {
		this.xjzd = xjzd;
	}

	public String getHjd() {
		return hjd;
	}

	public void setHjd(String hjd) {
		this.hjd = hjd;
	}

	public String getPoxm() {
		return poxm;
	}

	public void setPoxm(String poxm) {
		this.poxm = poxm;
	}

	/**
	 * The spouse fields may stay null for a person without a spouse record, since nothing requires
	 * them.
	 */
	public String getPosfz() {
		return posfz;
	}

	public void setPosfz(String posfz) {
		this.posfz = posfz;
	}
}
