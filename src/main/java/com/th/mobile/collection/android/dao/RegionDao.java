/*
 * Storage for regions: list regions by pbh, fetch one by bh, save a batch, and clear them through
 * clear or clearAll.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.Region;

import java.util.List;

public interface RegionDao {

	public List<Region> queryRegionByPbh(String pbh) throws Exception;

	public Region getRegionByBh(String bh) throws Exception;

	public void saveRegion(List<Region> regions) throws Exception;

	public void clear() throws Exception;
	
	public void clearAll() throws Exception;
	
}
