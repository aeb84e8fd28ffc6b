/*
 * Storage for WisVO records and their PeopleInfo: saving a WisVO returns its LocalDataInfo sync
 * record, saveOrUpdateWisVO handles existing records, and PeopleInfo is saved and read by wis id.
 */
package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;
import com.th.mobile.collection.android.vo.wis.WisVO;

public interface WisDao {

	public LocalDataInfo saveWis(WisVO wis) throws Exception;

	public void saveOrUpdateWisVO(WisVO wis) throws Exception;

	public PeopleInfo savePeopleInfo(PeopleInfo people) throws Exception;

	public PeopleInfo queryPeopleInfo(Long wisId) throws Exception;

}
