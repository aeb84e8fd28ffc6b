/*
 * Holds one region's row of women's counts for a report: a region code and name plus nine int
 * tallies, each filled and read through plain setters and getters. As a VO and a ReportItem, the
 * row is identified to report code by getRegion.
 */
package com.th.mobile.collection.android.vo.report;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 生育报表类
 * 
 */
public class Ylfn extends VO implements ReportItem {
	@Excluded
	private static final long serialVersionUID = -6444184391825805667L;
	/**
	 * 区域编号
	 */
	private String regionBh;
	/**
	 * 区域名称
	 */
	private String regionName;
	/**
	 * 育龄妇女
	 */
	private int ylfn;
	/**
	 * 已婚育龄妇女
	 */
	private int yhylfn;
	/**
	 * 未婚
	 */
	private int whfn;
	/**
	 * Like the counts above, these ints default to 0, and their setters accept any value,
	 * negatives included, without a check.
	 */
	private int yhfn;
	private int ehfn;
	private int dhfn;
	private int nxchrs;
	private int xyrs;
	private int dszngrz;
	/**
	 * Satisfies ReportItem by returning the region code rather than the name, so rows are matched
	 * by regionBh.
	 */
	@Override
	public String getRegion() {
		return regionBh;
	}
	public String getRegionBh() {
		return regionBh;
	}
	public void setRegionBh(String regionBh) {
		this.regionBh = regionBh;
	}
	public String getRegionName() {
		return regionName;
	}
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
	public int getYlfn() {
		return ylfn;
	}
	public void setYlfn(int ylfn) {
		this.ylfn = ylfn;
	}
	public int getYhylfn() {
		return yhylfn;
	}
	public void setYhylfn(int yhylfn) {
		this.yhylfn = yhylfn;
	}
	public int getWhfn() {
		return whfn;
	}
	public void setWhfn(int whfn) {
		this.whfn = whfn;
	}
	public int getYhfn() {
		return yhfn;
	}
	public void setYhfn(int yhfn) {
		this.yhfn = yhfn;
	}
	public int getEhfn() {
		return ehfn;
	}
	public void setEhfn(int ehfn) {
		this.ehfn = ehfn;
	}
	public int getDhfn() {
		return dhfn;
	}
	public void setDhfn(int dhfn) {
		this.dhfn = dhfn;
	}
	public int getNxchrs() {
		return nxchrs;
	}
	public void setNxchrs(int nxchrs) {
		this.nxchrs = nxchrs;
	}
	public int getXyrs() {
		return xyrs;
	}
	public void setXyrs(int xyrs) {
		this.xyrs = xyrs;
	}
	public int getDszngrz() {
		return dszngrz;
	}
	public void setDszngrz(int dszngrz) {
		this.dszngrz = dszngrz;
	}

	
	
}
