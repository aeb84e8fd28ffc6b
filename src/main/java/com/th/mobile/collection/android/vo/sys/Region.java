/*
 * One administrative region, identified by bh and linked to its parent through pbh, with its short
 * and full names, depth level and leaf flag. Columns map to REGION_INFO with bh as the primary
 * key; expand is UI state with no column, and toString supplies the label a list or spinner shows.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * 行政区划，通过PBH(上级编号)组成树
 */
@Table(name = "REGION_INFO", pk = "bh")
public class Region extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = -2436170683542651120L;

	/** 区划编号 */
	@Column(name = "BH")
	private String bh;

	/** 上级区划编号 */
	@Column(name = "PBH")
	private String pbh;

	/** 名称 */
	@Column(name = "NAME")
	private String name;

	/** 全称 */
	@Column(name = "FULL_NAME")
	private String fullName;

	/** 级别，根为0 */
	@Column(name = "LEVEL")
	private int level;

	/** 是否叶子节点 */
	@Column(name = "LEAF")
	private boolean leaf;

	/** 树中是否已展开，仅界面使用 */
	@Excluded
	private boolean expand;

	/**
	 * 区划以bh为主键，没有行id
	 */
	@Override
	public Long getId() {
		// Every Region returns null here, so code that keys rows on getId cannot tell regions
		// apart; bh is the key that identifies one.
		return null;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	/**
	 * A region's parent is the region whose bh equals this pbh.
	 */
	public String getPbh() {
		return pbh;
	}

	public void setPbh(String pbh) {
		this.pbh = pbh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}

	/**
	 * 下拉框中显示名称，无名称的占位项显示"请选择"
	 */
	@Override
	public String toString() {
		return name == null ? "请选择" : name;
	}
}
