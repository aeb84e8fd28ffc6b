package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.People;

import java.util.List;

public interface LocaldataDao {

	public void saveInfo(LocalDataInfo info) throws Exception;

	/**
	 * The card id lookup is narrowed by zbId, so the same card may hold one record per zbId.
	 */
	public LocalDataInfo queryLocaldataByCardId(String cardId, Long zbId)
			throws Exception;

	public LocalDataInfo querySingleLocaldataByUuid(String uuid)
			throws Exception;

	public List<LocalDataInfo> queryLocaldataByUuid(String uuid)
			throws Exception;

	public void deleteByUuid(String uuid) throws Exception;

	public People queryPeopleByUuid(String uuid) throws Exception;

	public List<String> queryUuid(String uuid) throws Exception;

	/**
	 * Moves status from the record under preUuid to the one under nextUuid.
	 */
	public void updateStatusUuid(String preUuid, String nextUuid)
			throws Exception;

	public List<LocalDataInfo> queryUnSyncedAndIgnoredByUuid(String uuid)
			throws Exception;

	/**
	 * Takes a user level, unlike the other list queries, which take an item count.
	 */
	public List<LocalPeople> queryUncommitedLocaldata(int level)
			throws Exception;

	public List<People> queryUnsubmitPeople() throws Exception;

	public List<LocalPeople> querySyncedLocaldata(int itemCount)
			throws Exception;

	public List<LocalPeople> queryIgnoredLocaldata(int itemCount)
			throws Exception;

	public List<LocalPeople> queryCommitedLocaldata(int itemCount)
			throws Exception;

	public List<LocalDataInfo> queryUnCommitedByUuid(
			String wisUuid) throws Exception;
}
