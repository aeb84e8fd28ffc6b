/*
 * Holds one query condition as three strings: field name, condition text and value. The value is
 * kept as text whatever the field's own type is, so any conversion is up to the code that reads
 * it.
 */
package com.th.mobile.collection.android.query;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 查询条件：字段、条件符号与值
 */
public class QueryItem extends VO {

	@Excluded
	private static final long serialVersionUID = 1L;

	private String field;
	private String condition;
	private String value;

	/**
	 * A no-argument constructor leaves all three fields null until the setters are called.
	 */
	public QueryItem() {
	}

	/**
	 * Arguments are stored in the order field, condition, value, with no checks for null or empty
	 * text.
	 */
	public QueryItem(String field, String condition, String value) {
		this.field = field;
		this.condition = condition;
		this.value = value;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
