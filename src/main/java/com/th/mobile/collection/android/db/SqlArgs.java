/*
 * Pairs an SQL string with its bind arguments. Both are fixed at construction, and getArgs returns
 * the same array that was passed in, without a copy.
 */
package com.th.mobile.collection.android.db;

/**
 * 带参数的SQL语句
 */
public class SqlArgs {

	private final String sql;
	private final Object[] args;

	public SqlArgs(String sql, Object[] args) {
		this.sql = sql;
		this.args = args;
	}

	public String getSql() {
		return sql;
	}

	public Object[] getArgs() {
		return args;
	}
}
