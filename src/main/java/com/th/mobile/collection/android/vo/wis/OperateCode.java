/*
 * Integer codes 1, 2 and 3 that tag a record to add, delete or update.
 */
package com.th.mobile.collection.android.vo.wis;

/**
 * 操作标识
 *
 */
public interface OperateCode {
	int ADD = 1;
	int DELETE = 2;
	int UPDATE = 3;
}
