/*
 * A key/value pair of strings for a system condition. Both the no-argument constructor plus
 * setters and the two-argument constructor produce the same state.
 */
package com.th.mobile.collection.android.query;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.VO;

/**
 * 系统条件，如$Region、$BeginDate、$EndDate
 */
public class SystemConditionItem extends VO {

	@Excluded
	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public SystemConditionItem() {
	}

	/**
	 * Neither key nor value is checked, so either may be null or empty.
	 */
	public SystemConditionItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
