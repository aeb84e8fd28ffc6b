/*
 * Manages locally collected records: LocalDataInfo rows track each saved record by uuid, data type
 * and a status of UNCOMMITTED, COMMITTED, SYNCHRONIZED or IGNORED, while the per-person detail
 * tables hold the data under the same uuid. A PEOPLE_INFO row heads each person, and the person's
 * other records are found by excluding that type. Read methods build People or LocalPeople objects
 * by querying each detail table per uuid, and the paged lists fetch one page of PEOPLE_INFO heads
 * at a time. Status changes and deletes run raw SQL with the uuid escaped as a literal.
 */
package com.th.mobile.collection.android.dao.impl;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.dao.LocaldataDao;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.DaoHelper;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.LocalPeople;
import com.th.mobile.collection.android.vo.sys.LocalDataInfo;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.PeopleInfo;
import com.th.mobile.collection.android.vo.wis.WisFamily;
import com.th.mobile.collection.android.vo.wis.WisTable0;
import com.th.mobile.collection.android.vo.wis.WisTable1;
import com.th.mobile.collection.android.vo.wis.WisTable2;
import com.th.mobile.collection.android.vo.wis.WisTable3;
import com.th.mobile.collection.android.vo.wis.WisTable4;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocaldataDaoImpl extends BaseDao implements LocaldataDao {

    /**
     * The user is fetched once, when the DAO is built, and stamped on every saved record; an
     * existing instance keeps that user.
     */
    private UserInfo user = new UserManager().getUser();
    
	@Override
	public void saveInfo(LocalDataInfo info) throws Exception {
		if (info != null) {
			// Null input is ignored; otherwise save time, user name and user region are set before
			// the insert.
			info.setSaveTime(new Date());
			info.setUserName(user.getUserName());
			info.setUserRegion(user.getBh());
			insert(info);
		}
	}
	
	public List<LocalDataInfo> queryLocaldata(String dataType, String status) throws Exception {
		List<LocalDataInfo> ldiList;
		// An empty or null status drops the status filter, returning every record of the type.
		if (TextUtils.isEmpty(status)) 
			ldiList = find(LocalDataInfo.class, "dataType=?", new String[] { dataType });
		else 
			ldiList = find(LocalDataInfo.class, "dataType=? and status=?", new String[] { dataType, status });
		return ldiList;
	}
	
	@Override
	public People queryPeopleByUuid(String uuid) throws Exception {
		People p = new People();
        p.setUuid(uuid);
        // Single-row tables take the first row for the uuid through getWis; tables 2 to 4 can hold
        // several rows and are loaded as lists.
        p.setInfo(getWis(PeopleInfo.class, uuid));
        p.setFamily(getWis(WisFamily.class, uuid));
        p.setWistable0(getWis(WisTable0.class, uuid));
        p.setWistable1(getWis(WisTable1.class, uuid));
        p.setWistable2List(find(WisTable2.class, "uuid=?", new String[] { uuid }));
        p.setWistable3List(find(WisTable3.class, "uuid=?", new String[] { uuid }));
        p.setWistable4List(find(WisTable4.class, "uuid=?", new String[] { uuid }));
        return p;
	}
	
	/**
	 * Matches records for the uuid whose status differs from the given one; the two-status form
	 * below excludes both.
	 */
	private List<LocalDataInfo> queryUnStatusByUuid(String uuid, String status) throws Exception {
        return find(LocalDataInfo.class, "uuid=? and status <> ? ", new String[] { uuid, status });
	}
	
	private List<LocalDataInfo> queryUnStatusByUuid(String uuid, String status1, String status2) throws Exception {
        return find(LocalDataInfo.class, "uuid=? and status <> ? and status <> ? ", new String[] { uuid, status1, status2 });
    }

	private List<LocalDataInfo> queryStatusByUuid(String uuid, String status) throws Exception {
        return find(LocalDataInfo.class, "uuid=? and status = ?", new String[] { uuid, status });
    }

	private List<LocalDataInfo> queryCommittedPeopleInfo(String status) throws Exception {
	      return find(LocalDataInfo.class, "status = ? and dataType = ?", new String[] { "COMMITTED", "PEOPLE_INFO"});
   }

    
    @Override
    public List<LocalDataInfo> queryUnCommitedByUuid(String uuid) throws Exception {
        return queryStatusByUuid(uuid, "UNCOMMITTED");
    }
    
	/**
	 * 查询所有状态为未提交的人员信息
	 */
    @Override
	public List<People> queryUnsubmitPeople() throws Exception {
    	
    	List<LocalDataInfo> localList = queryUncommitedLocalInfo(); 
    	
    	return queryPeopleListByLocalInfo(localList);
	}

    @Override
	public List<String> queryUuid(String status) throws Exception {
		// Duplicates are dropped while keeping first-seen order, e.g. uuids a, b, a give [a, b].
		List<String> uuidList = new ArrayList<String>();
		
		List<LocalDataInfo> infos = queryCommittedPeopleInfo(status);
		for (int i = 0; i < infos.size(); i++) {
				if(!uuidList.contains(infos.get(i).getUuid())){
					uuidList.add(infos.get(i).getUuid());
				}
		}
		return uuidList;
	}
    
	private List<People> queryPeopleListByLocalInfo(
			List<LocalDataInfo> localList) throws Exception {
    	
		List<People> peopleList = null;
		
		// Returns null, not an empty list, when there are no records, so callers of
		// queryUnsubmitPeople must check for null.
		if (Util.isEmpty(localList)) 
			peopleList = null;
		else 
		{
			peopleList = new ArrayList<People>();
			for (int i = 0; i < localList.size(); i++) {
				String uuid = localList.get(i).getUuid();
				// Each record costs seven queries, one per detail table.
				People people = queryPeopleByUuid(uuid);
				peopleList.add(people);
			}
		}
		return peopleList;
	}

	private List<LocalDataInfo> queryUncommitedLocalInfo() throws Exception{
		return find(LocalDataInfo.class, "status = ? and dataType=?", new String[] { "UNCOMMITTED", "PEOPLE_INFO"});
	}

    @Override
    public List<LocalDataInfo> queryUnSyncedAndIgnoredByUuid(String uuid) throws Exception {
        return queryUnStatusByUuid(uuid, "SYNCHRONIZED", "IGNORED");
        
    }
    
	@Override
	public List<LocalDataInfo> queryLocaldataByUuid(String uuid) throws Exception {
		// Excludes the PEOPLE_INFO head, so only the person's other data records are returned.
		return find(LocalDataInfo.class, "uuid=? and dataType <> ?", new String[] { uuid, "PEOPLE_INFO" });
	}
	
	@Override
	public LocalDataInfo querySingleLocaldataByUuid(String uuid) throws Exception {
		List<LocalDataInfo> dataInfos = queryLocaldataByUuid(uuid);
		// First non-head record for the uuid, or null if there is none.
		return !Util.isEmpty(dataInfos) ? dataInfos.get(0) : null;
	}
	
	@Override
	public LocalDataInfo queryLocaldataByCardId(String dataType, Long cardId) throws Exception {
		// The Long card id is bound as its decimal string; only the first match is returned.
		List<LocalDataInfo> dataInfos = find(LocalDataInfo.class, "dataType=? and cardId=?", new String[] { dataType, cardId.toString() });
		return !Util.isEmpty(dataInfos) ? dataInfos.get(0) : null;
	}
    
	@Override
	public void updateStatusUuid(String uuid, String status) throws Exception {
		// sqlEscapeString wraps the uuid in single quotes and doubles any quote inside it, so it
		// goes into the SQL as a literal.
		String uuidValue = DatabaseUtils.sqlEscapeString(uuid);
		// Only COMMITTED also stamps COMMITTIME with the local time; a status other than the three
		// listed leaves the rows unchanged.
		if (Util.isEqual(status, "COMMITTED")) {
			execSql("update LOCAL_DATA_INFO set COMMITTIME = datetime('now','localtime')," +
					"STATUS = '" + status + "' where uuid = " + uuidValue);
		} else if (Util.isEqual(status, "SYNCHRONIZED")) {
			execSql("update LOCAL_DATA_INFO set STATUS = '" + status + "' where uuid = " + uuidValue);
		} else if (Util.isEqual(status, "IGNORED")) {
			execSql("update LOCAL_DATA_INFO set STATUS = '" + status + "' where uuid = " + uuidValue);
		}
	}
	
    @Override
    public void deleteByUuid(String uuid) throws Exception {
    	List<String> sqls = new ArrayList<String>();
    	String uuidValue = DatabaseUtils.sqlEscapeString(uuid);
    	// The cache entry is keyed by the uuid itself, so it is removed together with the record
    	// and every detail table row.
    	sqls.add("delete from CACHE_INFO where key = " + uuidValue);
    	sqls.add("delete from LOCAL_DATA_INFO where uuid = " + uuidValue);
    	sqls.add("delete from PEOPLE_INFO where uuid = " + uuidValue);
    	sqls.add("delete from WISFAMILY where uuid = " + uuidValue);
    	sqls.add("delete from WISTABLE0 where uuid = " + uuidValue);
    	sqls.add("delete from WISTABLE1 where uuid = " + uuidValue);
    	sqls.add("delete from WISTABLE2 where uuid = " + uuidValue);
    	sqls.add("delete from WISTABLE3 where uuid = " + uuidValue);
    	sqls.add("delete from WISTABLE4 where uuid = " + uuidValue);
    	execSqls(sqls);
    }
    
    private <E> E getWis(Class<E> cls, String uuid) throws Exception {
	    return getFirst(find(cls, "uuid=?", new String[] { uuid }));
	}

    @Override
    public List<LocalPeople> queryUncommitedLocaldata(int index) throws Exception {
        return queryLocaldataByPeople(index, "UNCOMMITTED");
    }
    
    @Override
    public List<LocalPeople> queryCommitedLocaldata(int index) throws Exception {
        return queryLocaldataByPeople(index, "COMMITTED");
    }
    
    @Override
    public List<LocalPeople> querySyncedLocaldata(int index) throws Exception {
        return queryLocaldataByPeople(index, "SYNCHRONIZED");
    }
    
    @Override
    public List<LocalPeople> queryIgnoredLocaldata(int index) throws Exception {
        return queryLocaldataByPeople(index, "IGNORED");
    }
    
    private List<LocalPeople> queryLocaldataByPeople(int index, String status) throws Exception {
    	List<LocalPeople> list = new ArrayList<LocalPeople>();
    	// Each head record on the page gets its PeopleInfo and its other data records attached.
    	List<LocalDataInfo> piList = queryLocaldata(index, status);
        if (!Util.isEmpty(piList)) {
        	for (int i = 0; i < piList.size(); i++) {
        		PeopleInfo pi = getWis(PeopleInfo.class, piList.get(i).getUuid());
        		List<LocalDataInfo> ldiList = queryLocaldataByUuid(piList.get(i).getUuid());
        		list.add(new LocalPeople(piList.get(i), pi, ldiList));
        	}
        	return list;
        } else {
        	// An empty page yields an empty list, never null.
        	return list;
        }
    }
    
    private List<LocalDataInfo> queryLocaldata(int index, String status) throws Exception {
    	DaoHelper helper = new DaoHelper(LocalDataInfo.class);
    	int count = Config.getCount();
    	StringBuilder sb = new StringBuilder(128);
		sb.append("SELECT * FROM ");
		sb.append(helper.getTableName());
		sb.append(" WHERE ");
		sb.append("DATATYPE='PEOPLE_INFO' ");
		sb.append(" and ");
		sb.append("STATUS = '" + status + "' ");
		sb.append(" ORDER BY ");
		sb.append("SAVETIME DESC");
		sb.append(" LIMIT ");
		sb.append(count);
		// index is a zero-based page number: with a count of 20, index 2 gives OFFSET 40, so rows
		// 41 to 60 by newest save time.
		sb.append(" OFFSET ").append(index * count);
    	return rawQuery(LocalDataInfo.class, sb.toString());
    }

}
