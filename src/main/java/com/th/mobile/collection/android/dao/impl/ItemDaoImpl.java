/*
 * Stores list-of-values items in the configuration database and looks them up by the id of the
 * list they belong to.
 */
package com.th.mobile.collection.android.dao.impl;

import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.ItemDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.vo.sys.LovItem;

import java.util.List;

public class ItemDaoImpl extends BaseDao implements ItemDao {
	
	public ItemDaoImpl() {
		super(SysConst.CONFIG_DB);
	}

	@Override
	public List<LovItem> queryItemByLovid(int lovid) throws Exception{
		// The int id is bound as a string, e.g. 7 becomes "7".
		return this.find(LovItem.class, "lovid=?", new String[] {lovid+""});
	}
	
	@Override
	public void saveItem(LovItem item) throws Exception{
		this.saveOrUpdate(item, null);
	}
	
	@Override
	public boolean exist(int lovid) throws Exception {
		List<LovItem> itemList = queryItemByLovid(lovid);
		// True when at least one item has this list id.
		return itemList.size() != 0;
	}

	@Override
    public void clear() throws Exception {
	    this.clear(LovItem.class);
    }

	@Override
    public void saveItem(List<LovItem> items) throws Exception {
		// A list goes through batchInsert, while a single item goes through saveOrUpdate.
		this.batchInsert(items);
    }

}
