/*
 * Holds how one entity property maps to one table column. A mapping layer fills it through its
 * setters, and TableMapping files it under the property name. The class has no constructor
 * arguments and does no checks, so any field left unset stays null, 0 or false.
 */
package com.th.mobile.collection.android.db;

/**
 * 表中一列的映射信息
 */
public class ColumnInfo {

	/** 实体属性名 */
	private String fieldName;
	/** 列名 */
	private String colName;
	/** 列类型 */
	private String dataType;
	/** 描述 */
	private String desc;
	/** 所在表的主键属性名 */
	private String pk;
	/**
	 * Declared column length. It stays 0 until set, and nothing here checks that it is positive.
	 */
	private int length;
	/**
	 * Defaults to false, so a column counts as not nullable unless setNullable(true) is called.
	 */
	private boolean nullable;
	/**
	 * Defaults to false. Nothing in this class checks other columns for duplicates.
	 */
	private boolean unique;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getColName() {
		return colName;
	}

	public void setColName(String colName) {
		this.colName = colName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}
}
