/*
 * Brings the two on-device databases up to date. The business database is migrated in place by
 * running, version by version, the SQL batches registered in the constructor, each followed by a
 * write of the new version number to the CONFIG table. The config database is not migrated but
 * replaced whole from a bundled raw resource when the built-in version is newer than the stored
 * one.
 */
package com.th.mobile.collection.android.componet;

import android.content.Context;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.DatabaseVersion;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.db.BaseDao;
import com.th.mobile.collection.android.db.Dao;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.FileOperator;
import com.th.mobile.collection.android.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUpdate {
	/**
	 * Migration batches keyed by the version they lead to; keys must run 1 to n without gaps,
	 * because the target version is taken as the map's size.
	 */
	private Map<Integer, List<String>> updateSqls = new HashMap<Integer, List<String>>();
	private Dao dao = new BaseDao();
	private Context context;

	public DbUpdate(Context context) {
		this.context = context;
		List<String> contactsSqls = new ArrayList<String>(1);
		contactsSqls
				.add("CREATE TABLE IF NOT EXISTS CONTACTS (ID INTEGER PRIMARY KEY,USERNAME TEXT,REGIONBH TEXT,REGIONFULLNAME TEXT,REGIONNAME TEXT,REALNAME TEXT,PHONENUMBER TEXT, ACCESS_TIME DATETIME)");
		updateSqls.put(1, contactsSqls);
		List<String> wisTable4Sqls = new ArrayList<String>(1);
		wisTable4Sqls
				.add("CREATE TABLE IF NOT EXISTS WISTABLE4 (ID INTEGER PRIMARY KEY,OP_TYPE INTEGER,PIP_PERSON_ID LONG,PIP_RECORD_ID LONG,SCWISFIELD402 DATETIME,SCWISFIELD403 TEXT,SCWISFIELD404 TEXT,SCWISFIELD405 TEXT,SCWISFIELD407 TEXT,SCWISFIELD408 DATETIME,SCWISFIELD409 TEXT,SCWISFIELD412 TEXT,UUID TEXT,WISFIELD401 DATETIME,WISFIELD402 TEXT,WISFIELD404 TEXT,WISFIELD407 DATETIME,WISFIELD408 TEXT)");
		updateSqls.put(2, wisTable4Sqls);
		List<String> wisTable2Sqls = new ArrayList<String>();
		wisTable2Sqls.add(" ALTER TABLE WISTABLE2 ADD 'SCWISFIELD210' DATETIME ");
		updateSqls.put(3, wisTable2Sqls);
	}

	public void businessDBUpdate() throws Exception {
		int currVersion = Config.getBusinessDBVer();
		int maxVestion = updateSqls.keySet().size();
		if (maxVestion <= currVersion) {
			return;
		}

		Debug.log("业务数据库升级至：" + maxVestion + "，当前版本" + currVersion);
		// 从当前版本逐版本升级
		for (int i = currVersion + 1; i <= maxVestion; i++) {
			List<String> sql = updateSqls.get(i);
			// An empty or absent batch is skipped without its version number being written.
			if (Util.isEmpty(sql)) {
				continue;
			}

			String configSql = "UPDATE CONFIG SET VALUE='" + i
					+ "' WHERE CONFIG_NAME='BUSINESS_DB_VERSION'";
			List<String> sqls = new ArrayList<String>();
			sqls.addAll(sql);
			// The version write goes last in the same list, so it reaches execSqls in the same
			// call as that version's statements.
			sqls.add(configSql);
			dao.execSqls(sqls);
		}
	}

	public void configDBUpdate() {
		int currVersion = Config.getConfigDBVer();
		if (DatabaseVersion.CONFIG_DB_VERSION > currVersion) {
			Debug.log("配置数据库升级至：" + DatabaseVersion.CONFIG_DB_VERSION + "，当前版本" + currVersion);
			FileOperator.delSdcardFile(SysConst.CONFIG_DB);
			boolean result = FileOperator.write2Sdcard(context,
					R.raw.config, SysConst.CONFIG_DB);
			if (!result) {
				throw new IllegalAccessError(
						context.getString(R.string.copy_db_exception));
			}

			// Reached only after a successful copy; a failed copy throws first, leaving the stored
			// version unchanged so the replacement is tried again on the next run.
			Config.saveConfigDBVer(DatabaseVersion.CONFIG_DB_VERSION);
		}
	}

}
