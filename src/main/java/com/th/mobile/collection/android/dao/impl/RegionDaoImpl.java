/*
 * Reads and replaces region rows in the configuration database, looked up by their own code or by
 * their parent code.
 */
package com.th.mobile.collection.android.dao.impl;

import android.database.DatabaseUtils;

import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.dao.RegionDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.Region;

import java.util.List;

public class RegionDaoImpl extends BaseDao implements RegionDao {
	
	public RegionDaoImpl() {
		super(SysConst.CONFIG_DB);
	}
	
	@Override
	public Region getRegionByBh(String bh) throws Exception {
		List<Region> regions = find(Region.class, "bh=?", new String[] { bh });
		// First region with the code, or null when none matches.
		return Util.isEmpty(regions) ? null : regions.get(0);
	}

	@Override
	public List<Region> queryRegionByPbh(String pbh) throws Exception {
		String sql;
		// Children of parent "0" come back in no set order; the children of any other parent are
		// sorted by BH.
		if(Util.isEqual(pbh, "0")){
			sql = "SELECT * FROM REGION_INFO WHERE PBH=" + DatabaseUtils.sqlEscapeString(pbh);
		}else{
			sql = "SELECT * FROM REGION_INFO WHERE PBH=" + DatabaseUtils.sqlEscapeString(String.valueOf(pbh)) + " ORDER BY BH";
		}
		return rawQuery(Region.class, sql);
	}

	@Override
	public void clear() throws Exception {
		// Keeps rows with level 2 or lower and removes deeper ones, while clearAll below removes
		// every row.
		delete(Region.class, "level>?", new String[] { "2" });
	}

	@Override
	public void saveRegion(List<Region> regions) throws Exception {
		batchInsert(regions);
	}

	@Override
	public void clearAll() throws Exception {
		clear(Region.class);
	}

}
