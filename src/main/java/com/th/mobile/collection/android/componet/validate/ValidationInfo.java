/*
 * Mutable bean with one getter and setter per annotation setting. Each value keeps its Java
 * default (null, 0 or false) until set, so an unset length limit reads as 0.
 */
package com.th.mobile.collection.android.componet.validate;

/**
 * 字段上@Validation注解的内容，fName为字段名
 */
public class ValidationInfo {

	private String fName;
	private String name;
	private int maxLength;
	private int minLength;
	private int type;
	private String require;
	private boolean nullAble;
	private String[] spValue;
	private boolean absNull;

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getRequire() {
		return require;
	}

	public void setRequire(String require) {
		this.require = require;
	}

	public boolean isNullAble() {
		return nullAble;
	}

	public void setNullAble(boolean nullAble) {
		this.nullAble = nullAble;
	}

	public String[] getSpValue() {
		return spValue;
	}

	/**
	 * Stores the given array itself, and getSpValue returns that same array.
	 */
	public void setSpValue(String[] spValue) {
		this.spValue = spValue;
	}

	public boolean isAbsNull() {
		return absNull;
	}

	public void setAbsNull(boolean absNull) {
		this.absNull = absNull;
	}
}
