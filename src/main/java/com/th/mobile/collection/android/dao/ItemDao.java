/*
 * Storage for list-of-values items grouped by lovid: save one item or a list, read a lovid's
 * items, check whether a lovid exists, and clear.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.LovItem;

import java.util.List;

public interface ItemDao {

	public void saveItem(LovItem item) throws Exception;

	public void saveItem(List<LovItem> items) throws Exception;

	public List<LovItem> queryItemByLovid(int lovid) throws Exception;

	public boolean exist(int lovid) throws Exception;
	
	public void clear() throws Exception;

}
