/*
 * Provides the ignored-records list: it supplies the "已忽略" title and fetches one page of ignored
 * rows from the local DAO for the shared paging and dialog logic.
 */
package com.th.mobile.collection.android.activity.localdata.content;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.LocalPeople;

import java.util.ArrayList;
import java.util.List;

/**
 * 已忽略信息数据
 */
public class IgnoredContent extends LocalCommonContent {
	
	public IgnoredContent(BaseActivity activity) {
		super(activity, R.layout.layout_main_local_data_list);
	}

	@Override
	public String getTitle() {
		return "已忽略";
	}

	@Override
	protected List<LocalPeople> getData(int index) {
		List<LocalPeople> list = null;
		try {
			list = dao.queryIgnoredLocaldata(index);
		} catch(Exception e) {
			Debug.e(e);
			// A query failure is logged and returns an empty page, so the caller's size check
			// still works.
			list = new ArrayList<LocalPeople>();
		}
		return list;
	}

}
