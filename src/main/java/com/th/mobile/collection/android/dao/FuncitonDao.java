package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

public interface FuncitonDao {

	/**
	 * Functions are looked up by the role's bh string.
	 */
	public List<FunctionItem> getFunctionByRole(String roleBh) throws Exception;

	public void saveFunction(FunctionItem function) throws Exception;

}
