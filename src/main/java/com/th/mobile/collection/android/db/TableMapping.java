/*
 * Collects one entity's table name, primary-key property names and per-property column info.
 * Columns are kept in a LinkedHashMap, so iterating getColumns() yields them in the order they
 * were first put.
 */
package com.th.mobile.collection.android.db;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 实体类与表的映射信息，列按属性名索引
 */
public class TableMapping {

	/** 表名 */
	private String tableName;
	/** 主键属性名 */
	private String[] pk;
	/** 属性名到列信息，保持声明顺序 */
	private Map<String, ColumnInfo> columns = new LinkedHashMap<String, ColumnInfo>();

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * An array so that a key can span several properties. It is returned as given and may be null
	 * if never set.
	 */
	public String[] getPk() {
		return pk;
	}

	public void setPk(String[] pk) {
		this.pk = pk;
	}

	/**
	 * A second put for the same property name replaces its ColumnInfo but keeps the entry's
	 * original position in the order.
	 */
	public void putColumnInfo(String fieldName, ColumnInfo info) {
		columns.put(fieldName, info);
	}

	/**
	 * 按属性名取列信息，未映射的属性返回null
	 */
	public ColumnInfo getColumnInfo(String fieldName) {
		return columns.get(fieldName);
	}

	/**
	 * Returns the live map, so changes made through it change this mapping and getColumnCount().
	 */
	public Map<String, ColumnInfo> getColumns() {
		return columns;
	}

	public int getColumnCount() {
		return columns.size();
	}
}
