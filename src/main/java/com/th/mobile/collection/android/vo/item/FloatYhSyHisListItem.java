/*
 * One row of a registration history list. Unlike Contacts, it carries no @Table or @Column
 * annotations. Every value except id is a String, including the date, so no parsing happens here.
 */
package com.th.mobile.collection.android.vo.item;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

/**
 * 生育服务登记历史列表项，id作为翻页游标
 */
public class FloatYhSyHisListItem extends PersistenceVO {

	/**
	 * Fixed serialization id. Changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	@Excluded
	private static final long serialVersionUID = -8531476520943617283L;

	/**
	 * A Long, so null until set. getId exposes it to PersistenceVO code.
	 */
	private Long id;
	/** 姓名 */
	private String name;
	/** 身份证号 */
	private String identity;
	/** 属性 */
	private String attributes;
	/** 登记日期 */
	private String date;
	/** 登记人 */
	private String registerName;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getAttributes() {
		return attributes;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public String getDate() {
		// The date is kept as whatever text was set; no format is enforced.
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getRegisterName() {
		return registerName;
	}

	public void setRegisterName(String registerName) {
		this.registerName = registerName;
	}
}
