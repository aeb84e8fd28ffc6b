/*
 * Base for data access objects: subclasses implement prepare to open a connection into db, queries
 * keep their cursor in c, and close releases both. getDb opens a database read-write and creates
 * the file if it is missing.
 */
package com.th.mobile.collection.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.th.mobile.collection.android.constant.SysConst;

/**
 * 数据库访问抽象类，持有当前连接和游标
 */
public abstract class AbstractDao {

	/** 当前打开的数据库 */
	protected SQLiteDatabase db;
	/** 当前查询的游标 */
	protected Cursor c;

	/**
	 * 打开数据库连接
	 */
	public abstract void prepare();

	/**
	 * 打开默认数据库(业务库)
	 */
	public SQLiteDatabase getDb() {
		return getDb(SysConst.BUSINESS_DB);
	}

	/**
	 * 打开指定路径的数据库，不存在则创建
	 */
	public SQLiteDatabase getDb(String path) {
		return SQLiteDatabase.openDatabase(path, null,
				SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	/**
	 * 关闭游标和数据库
	 */
	public void close() {
		if (c != null) {
			if (!c.isClosed()) {
				c.close();
			}
			// Setting c to null lets close run again without touching the closed cursor.
			c = null;
		}
		// db is not set to null after closing; the isOpen check makes a repeated close do nothing.
		if (db != null && db.isOpen()) {
			db.close();
		}
	}
}
