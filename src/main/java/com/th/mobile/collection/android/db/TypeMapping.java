/*
 * Turns a Java field type into a SQLite column type name by exact class comparison. Both the
 * wrapper and the primitive form of each type map to the same name.
 */
package com.th.mobile.collection.android.db;

import java.util.Date;

/**
 * Java类型到SQLite列类型的映射
 */
public class TypeMapping {

	/**
	 * 返回字段类型对应的列类型
	 */
	public static String getType(Class<?> type) {
		if (type == Long.class || type == long.class) {
			return "LONG";
		}
		// Short and short share INTEGER with int.
		if (type == Integer.class || type == int.class || type == Short.class || type == short.class) {
			return "INTEGER";
		}
		if (type == String.class) {
			return "TEXT";
		}
		// The comparison is ==, not isAssignableFrom, so java.sql.Date, though a subclass, does
		// not match here and reaches the DATE branch.
		if (type == Date.class) {
			return "DATETIME";
		}
		if (type == java.sql.Date.class) {
			return "DATE";
		}
		if (type == Boolean.class || type == boolean.class) {
			return "BOOLEAN";
		}
		if (type == Float.class || type == float.class) {
			return "FLOAT";
		}
		if (type == Double.class || type == double.class) {
			return "DOUBLE";
		}
		if (type == byte[].class || type == Byte[].class) {
			return "BLOB";
		}
		// Every type not listed above, for example Character, an enum or any other class, is
		// stored as TEXT.
		return "TEXT";
	}
}
