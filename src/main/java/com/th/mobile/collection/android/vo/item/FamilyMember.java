/*
 * Holds one household member's collected values as Strings plus a Long key, extending VO with
 * plain accessors and no validation. Field names follow the numbered wisfield and scwisfield
 * scheme, so any code mapping data into or out of this class by name must match them exactly. The
 * trailing comments on the fields are the only description of what each number holds.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

public class FamilyMember extends VO {

	@Excluded
	private static final long serialVersionUID = 2227655043717385249L;
	/**
	 * Boxed Long, so it is null until set; toString leaves it out, so two logged members that
	 * differ only by id print the same text.
	 */
	private Long id;// 采集主键
	private String bh;// 标识
	private String scwisfield087;// 采集备用字段087
	private String scwisfield088;// 采集备用字段088
	private String wisfield001;// 是否居住
	private String wisfield002;// 姓名
	private String wisfield011;// 身份证号
	private String wisfield021;// 与户主关系
	private String wisfield037;// 户籍状况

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

	public String getWisfield001() {
		return wisfield001;
	}

	public void setWisfield001(String wisfield001) {
		this.wisfield001 = wisfield001;
	}

	public String getWisfield002() {
		return wisfield002;
	}

	public void setWisfield002(String wisfield002) {
		this.wisfield002 = wisfield002;
	}

	public String getWisfield011() {
		return wisfield011;
	}

	public void setWisfield011(String wisfield011) {
		this.wisfield011 = wisfield011;
	}

	public String getWisfield021() {
		return wisfield021;
	}

	public void setWisfield021(String wisfield021) {
		this.wisfield021 = wisfield021;
	}

	public String getScwisfield087() {
		return scwisfield087;
	}

	public void setScwisfield087(String scwisfield087) {
		this.scwisfield087 = scwisfield087;
	}

	public String getScwisfield088() {
		return scwisfield088;
	}

	public void setScwisfield088(String scwisfield088) {
		this.scwisfield088 = scwisfield088;
	}

	public void setWisfield037(String wisfield037) {
		this.wisfield037 = wisfield037;
	}

	public String getWisfield037() {
		return wisfield037;
	}

	/**
	 * Prints every field except id, in alphabetical order of field name.
	 */
	@Override
	public String toString() {
		return "FamilyMember [bh=" + bh + ", scwisfield087=" + scwisfield087
				+ ", scwisfield088=" + scwisfield088 + ", wisfield001="
				+ wisfield001 + ", wisfield002=" + wisfield002
				+ ", wisfield011=" + wisfield011 + ", wisfield021="
				+ wisfield021 + ", wisfield037=" + wisfield037 + "]";
	}
}
