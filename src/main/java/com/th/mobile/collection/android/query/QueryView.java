/*
 * Holds the settings of one configured query item, filled one by one through setters. The int
 * fields default to 0 and the strings to null until set, and nothing here checks that they are
 * consistent.
 */
package com.th.mobile.collection.android.query;

/**
 * 查询配置中的一个query-item
 */
public class QueryView {

	/**
	 * Defaults to 0 if the configuration never sets it.
	 */
	private int id;
	private String displayName;
	private String fieldName;
	private String condition;
	/**
	 * A plain int with no range checks in this class.
	 */
	private int inputType;
	/**
	 * Kept as given; this class never reads it.
	 */
	private String lovitem;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public String getLovitem() {
		return lovitem;
	}

	public void setLovitem(String lovitem) {
		this.lovitem = lovitem;
	}
}
