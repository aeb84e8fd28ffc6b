/*
 * Provides the uncommitted-records list, the one LocalData shows first: it supplies the "未提交"
 * title and fetches one page of uncommitted rows from the local DAO.
 */
package com.th.mobile.collection.android.activity.localdata.content;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.LocalPeople;

import java.util.ArrayList;
import java.util.List;

/**
 * 未提交信息数据.
 */
public class UncommittedContent extends LocalCommonContent {
	
	public UncommittedContent(BaseActivity activity) {
		super(activity, R.layout.layout_main_local_data_list);
	}

	@Override
	public String getTitle() {
		return "未提交";
	}

	@Override
	protected List<LocalPeople> getData(int index) {
		List<LocalPeople> list = null;
		try {
			list = dao.queryUncommitedLocaldata(index);
		} catch(Exception e) {
			Debug.e(e);
			// A query failure is logged and becomes an empty page, which on page 0 shows the
			// no-data background.
			list = new ArrayList<LocalPeople>();
		}
		return list;
	}
	
}
