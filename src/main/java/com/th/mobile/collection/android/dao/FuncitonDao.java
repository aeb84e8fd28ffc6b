package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.List;

public interface FuncitonDao {

	/**
	 * Functions are looked up by context; the role comes from the cache.
	 */
	public List<FunctionItem> getFunctionByRole(String context) throws Exception;

	public void saveFunction(FunctionItem function) throws Exception;

}
