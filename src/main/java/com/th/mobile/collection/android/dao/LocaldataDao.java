package com.th.mobile.collection.android.dao;

import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.People;

import java.util.List;

public interface LocaldataDao {

	public void saveInfo(LocalDataInfo info) throws Exception;

	/**
	 * The sync record of one card, found by its table name and card id.
	 */
	public LocalDataInfo queryLocaldataByCardId(String dataType, Long cardId)
			throws Exception;

	public LocalDataInfo querySingleLocaldataByUuid(String uuid)
			throws Exception;

	public List<LocalDataInfo> queryLocaldataByUuid(String uuid)
			throws Exception;

	public void deleteByUuid(String uuid) throws Exception;

	public People queryPeopleByUuid(String uuid) throws Exception;

	public List<String> queryUuid(String status) throws Exception;

	/**
	 * Sets the status of every sync record under the uuid.
	 */
	public void updateStatusUuid(String uuid, String status)
			throws Exception;

	public List<LocalDataInfo> queryUnSyncedAndIgnoredByUuid(String uuid)
			throws Exception;

	/**
	 * The list queries take a zero-based page index.
	 */
	public List<LocalPeople> queryUncommitedLocaldata(int index)
			throws Exception;

	public List<People> queryUnsubmitPeople() throws Exception;

	public List<LocalPeople> querySyncedLocaldata(int index)
			throws Exception;

	public List<LocalPeople> queryIgnoredLocaldata(int index)
			throws Exception;

	public List<LocalPeople> queryCommitedLocaldata(int index)
			throws Exception;

	public List<LocalDataInfo> queryUnCommitedByUuid(
			String wisUuid) throws Exception;
}
