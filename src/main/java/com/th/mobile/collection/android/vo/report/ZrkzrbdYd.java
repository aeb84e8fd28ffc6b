/*
 * One row of a population-change report for a region: the region code, its name and nine int
 * counts. As a ReportItem it exposes the region code through getRegion.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 人口自然变动(异地)报表行，每个区域一行
 */
public class ZrkzrbdYd extends VO implements ReportItem {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = -2859163047735146928L;

	/** 区域编号 */
	private String regionBh;
	/** 区域名称 */
	private String name;
	/** 期初人数 */
	private int c1;
	/** 期末人数 */
	private int c2;
	/** 出生人数 */
	private int c3;
	/** 男孩数 */
	private int c4;
	/** 女孩数 */
	private int c5;
	/** 死亡人数 */
	private int c6;
	/** 婴儿死亡数 */
	private int c7;
	/** 育龄妇女数 */
	private int c8;
	/** 已婚育龄妇女数 */
	private int c9;

	/**
	 * 下钻时使用的区域编号
	 */
	@Override
	public String getRegion() {
		// Returns the same value as getRegionBh. The two getters differ only in name, one meeting
		// ReportItem and one matching the field.
		return regionBh;
	}

	public String getRegionBh() {
		return regionBh;
	}

	public void setRegionBh(String regionBh) {
		this.regionBh = regionBh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The count fields are primitive ints, so an unset count reads as 0, not null, and cannot be
	 * told apart from a real zero.
	 */
	public int getC1() {
		return c1;
	}

	public void setC1(int c1) {
		this.c1 = c1;
	}

	/**
	 * No check ties the counts together; for example, c4 plus c5 is not checked against c3.
	 */
	public int getC2() {
		return c2;
	}

	public void setC2(int c2) {
		this.c2 = c2;
	}

	public int getC3() {
		return c3;
	}

	public void setC3(int c3) {
		this.c3 = c3;
	}

	public int getC4() {
		return c4;
	}

	public void setC4(int c4) {
		this.c4 = c4;
	}

	public int getC5() {
		return c5;
	}

	public void setC5(int c5) {
		this.c5 = c5;
	}

	public int getC6() {
		return c6;
	}

	public void setC6(int c6) {
		this.c6 = c6;
	}

	public int getC7() {
		return c7;
	}

	public void setC7(int c7) {
		this.c7 = c7;
	}

	public int getC8() {
		return c8;
	}

	public void setC8(int c8) {
		this.c8 = c8;
	}

	public int getC9() {
		return c9;
	}

	public void setC9(int c9) {
		this.c9 = c9;
	}
}
