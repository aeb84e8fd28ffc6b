/*
 * Saves survey records (WisVO) and the current person's record into the business database. For
 * each record it also keeps a LocalDataInfo sync row, which is set to UNCOMMITTED whenever the
 * record is written. Each new record is inserted, then its key is read back with getMaxId and
 * stored as the sync row's card id, together with the record's table name. saveOrUpdateWisVO is
 * synchronized and stores the person from WisContent.p before the survey. savePeopleInfo replaces
 * any local copy of a person by first deleting that person's rows, matched by uuid, across the
 * related tables.
 */
package com.th.mobile.collection.android.dao.impl;

import android.database.DatabaseUtils;

import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.dao.WisDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.DaoHelper;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;
import com.th.mobile.collection.android.vo.wis.WisVO;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: WisDaoImpl
 */
public class WisDaoImpl extends BaseDao implements WisDao {

	/**
	 * Sync rows are written through this separate DAO, while the records themselves go through the
	 * inherited BaseDao methods.
	 */
	private LocaldataDao dao = new LocaldataDaoImpl();

	@Override
	public LocalDataInfo saveWis(WisVO wis) throws Exception {
		insert(wis);
		LocalDataInfo info = new LocalDataInfo();
		// The new row's key is taken as the table's largest key, so this relies on the row just
		// inserted holding the highest key.
		int maxId = getMaxId(wis.getClass());
		info.setUuid(wis.getUuid());
		info.setCardId(maxId);
		info.setDataType(new DaoHelper(wis).getTableName());
		info.setOperateType(wis.getOpType());
		info.setStatus("UNCOMMITTED");
		dao.saveInfo(info);

		// The sync row's own id is read back the same way, right after dao.saveInfo has inserted
		// it.
		int id = getMaxId(LocalDataInfo.class);
		info.setId(new Long(id));
		return info;
	}

	@Override
	public synchronized void saveOrUpdateWisVO(WisVO wis) throws Exception {
		// The person is stored before the survey, so both have sync rows before the call returns.
		saveOrUpdatePeopleInfo();
		saveOrUpdate(wis);
	}

	/**
	 * @Title: saveOrUpdatePeopleInfo
	 * @Description: 保存或更新当前人员信息及其本地同步记录
	 * @return void  返回类型
	 */
	private void saveOrUpdatePeopleInfo() throws Exception {
		PeopleInfo pi = WisContent.p.getInfo();
		// A null id means the person has never been stored, so it is inserted and given the key
		// read back from getMaxId.
		if (pi.getId() == null) {
			insert(pi);
			pi.setId(new Long(getMaxId(pi.getClass())));
		}
		if (pi.getId() != null) {
			// A null result means the person has no sync row yet, so one is created. A COMMITTED
			// row is reopened. Any other status leaves both the person and the sync row untouched.
			LocalDataInfo info = dao.queryLocaldataByCardId(new DaoHelper(pi).getTableName(), pi.getId());
			if (info == null) {
				LocalDataInfo newInfo = new LocalDataInfo();
				int maxId = getMaxId(pi.getClass());
				pi.setId(new Long(maxId));
				newInfo.setUuid(pi.getUuid());
				newInfo.setCardId(maxId);
				newInfo.setDataType(new DaoHelper(pi).getTableName());
				newInfo.setOperateType(pi.getOpType());
				newInfo.setStatus("UNCOMMITTED");
				newInfo.setCommitTime(null);
				dao.saveInfo(newInfo);

				int id = getMaxId(LocalDataInfo.class);
				newInfo.setId(new Long(id));
			} else if (info.getStatus().equals("COMMITTED")) {
				// 如果已存在，但是状态为已经提交，那么需要update并且更新本地同步数据表中的状态
				pi.setVersion(pi.getVersion() + 1L);
				update(pi);
				info.setStatus("UNCOMMITTED");
				info.setCommitTime(null);
				update(info);
			}

		}

	}

	private void saveOrUpdate(WisVO wis) throws Exception {
		// A new survey gets a fresh sync row. An existing one is updated, and its sync row is
		// reset to UNCOMMITTED with the commit time cleared.
		if (wis.getId() == null) {
			insert(wis);

			LocalDataInfo info = new LocalDataInfo();
			int maxId = getMaxId(wis.getClass());
			wis.setId(new Long(maxId));
			info.setUuid(wis.getUuid());
			info.setCardId(maxId);
			info.setDataType(new DaoHelper(wis).getTableName());
			info.setOperateType(wis.getOpType());
			info.setStatus("UNCOMMITTED");
			info.setCommitTime(null);
			dao.saveInfo(info);

			int id = getMaxId(LocalDataInfo.class);
			info.setId(new Long(id));
		} else {
			update(wis);

			LocalDataInfo info = dao.queryLocaldataByCardId(new DaoHelper(wis).getTableName(), wis.getId());
			info.setStatus("UNCOMMITTED");
			info.setCommitTime(null);
			update(info);
		}
	}

	@Override
	public PeopleInfo savePeopleInfo(PeopleInfo peopleInfo) throws Exception {
		// Deleting first means re-saving a person with the same pipId replaces the old local data
		// instead of leaving two copies.
		deleteLocal(peopleInfo);
		insert(peopleInfo);
		long id = getMaxId(PeopleInfo.class);
		peopleInfo.setId(id);
		return peopleInfo;
	}

	/**
	 * @Title: deleteLocal
	 * @Description: 删除该人员已存在的本地数据
	 * @return void  返回类型
	 */
	private void deleteLocal(PeopleInfo peopleInfo) throws Exception {
		PeopleInfo pi = queryPeopleInfo(peopleInfo.getPipId());
		if (pi != null) {
			List<String> sqls = new ArrayList<String>();
			// sqlEscapeString wraps each value in single quotes and doubles any inner quote.
			// String.valueOf turns a null value into the text "null".
			String pipId = DatabaseUtils.sqlEscapeString(String.valueOf(pi.getPipId()));
			String uuid = DatabaseUtils.sqlEscapeString(String.valueOf(pi.getUuid()));
			sqls.add("delete from PEOPLE_INFO where PIP_ID = " + pipId);
			sqls.add("delete from WISFAMILY where uuid = " + uuid);
			sqls.add("delete from WISTABLE0 where uuid = " + uuid);
			sqls.add("delete from WISTABLE1 where uuid = " + uuid);
			sqls.add("delete from WISTABLE2 where uuid = " + uuid);
			sqls.add("delete from WISTABLE3 where uuid = " + uuid);
			sqls.add("delete from WISTABLE4 where uuid = " + uuid);
			sqls.add("delete from LOCAL_DATA_INFO where uuid = " + uuid);
			sqls.add("delete from CACHE_INFO where key = " + uuid);
			// execSqls runs all nine deletes in one transaction, so they apply together or not at
			// all.
			execSqls(sqls);
		}
	}

	@Override
	public PeopleInfo queryPeopleInfo(Long pipId) throws Exception {
		// When several rows share the pipId, the last one returned is used. The result is null
		// when none match. pipId must not be null because toString is called on it.
		return getLast(find(PeopleInfo.class, "pipId=?", new String[] { pipId.toString() }));
	}

}
