/*
 * Prepares storage at startup: creates the app folders and makes sure both databases exist,
 * copying each from a raw resource when missing or upgrading it through DbUpdate when present.
 */
package com.th.mobile.collection.android.componet;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.FileOperator;

public class Initializer {
	private BaseActivity activity;
	private DbUpdate dbUpdate;

	public Initializer(BaseActivity activity) {
		this.activity = activity;
		dbUpdate = new DbUpdate(activity);
	}

	public void makeAppDir() {
		FileOperator.createFolder(SysConst.DB_FOLDER);
		FileOperator.createFolder(SysConst.ICON_FOLDER);
		FileOperator.createFolder(SysConst.PHOTO_FOLDER);
	}

	public void copyDBFile() {
		// The business database goes first because a fresh copy deletes the config database, which
		// copyConfigDB then copies anew.
		copyBussinessDB();

		copyConfigDB();
	}

	private void copyBussinessDB() {
		if (!FileOperator.checkFile(SysConst.BUSINESS_DB)) {
			boolean result = FileOperator.write2Sdcard(activity,
					R.raw.business, SysConst.BUSINESS_DB);
			if (!result) {
				throw new IllegalAccessError(
						activity.getString(R.string.copy_db_exception));
			}
			
			//删除旧的缓存在首次安装时所有数据将重新初始化
			FileOperator.delSdcardFile(SysConst.CONFIG_DB);
		} else {
			try {
				// Upgrade errors here are only logged, while a failed copy or config replacement
				// throws to the caller.
				dbUpdate.businessDBUpdate();
			} catch (Exception e) {
				Debug.e(e);
			}
		}
	}

	private void copyConfigDB() {
		if (!FileOperator.checkFile(SysConst.CONFIG_DB)) {
			boolean result = FileOperator.write2Sdcard(activity,
					R.raw.config, SysConst.CONFIG_DB);
			if (!result) {
				throw new IllegalAccessError(
						activity.getString(R.string.copy_db_exception));
			}

		} else {
			dbUpdate.configDBUpdate();
		}
	}

}
