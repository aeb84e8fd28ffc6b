/*
 * One entry of a code list: its code value and display title, grouped by lovid. Every instance
 * field but index has a Column annotation for LOV_ITEM, whose primary key is id.
 */
package com.th.mobile.collection.android.vo.sys;

import com.th.mobile.collection.android.annotation.Column;
import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.annotation.Table;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * 字典项，同一lovid的各项按插入顺序显示
 */
@Table(name = "LOV_ITEM", pk = "id")
public class LovItem extends PersistenceVO {

	@Excluded
	private static final long serialVersionUID = -1867414125390446330L;

	@Column(name = "ID")
	private Long id;

	/** 字典编号，查询条件写作"lovid=?" */
	@Column(name = "LOVID")
	private Long lovid;

	/** 代码值 */
	@Column(name = "VALUE")
	private String value;

	/** 显示名称 */
	@Column(name = "TITLE")
	private String title;

	/** 在下拉框中的位置，仅界面使用 */
	@Excluded
	private int index;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The accessors are named LovId while the field stays lovid, matching the LOVID column and the
	 * lovid=? query text noted on it.
	 */
	public Long getLovId() {
		return lovid;
	}

	public void setLovId(Long lovId) {
		this.lovid = lovId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * index is marked Excluded and has no Column; an item never placed reads 0.
	 */
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
