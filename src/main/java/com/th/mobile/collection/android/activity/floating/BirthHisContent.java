/*
 * Shows a paged history of birth-service registrations. The constructor wires a
 * FloatYhSyHisListAdapter, a CutPageQueryHandler and a QueryDialog that uses the
 * yhsy_register_his_query form. query hands the QueryInfo to a QueryYhSyHisListThread, whose
 * results return through the handler. onLoading runs a default query only when the adapter has no
 * data yet.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatYhSyHisListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryYhSyHisListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatYhSyHisListItem;

import java.util.ArrayList;

/**
 * 生育服务登记申请过
 * 
 */
public class BirthHisContent extends CutPageListContent<FloatYhSyHisListItem> {

	public BirthHisContent(NaviActivity activity) throws Exception {
		super(activity);
		// Gives "QueryYhSyHisListThread0": the thread class's simple name followed by 0.
		key = new StringBuilder(QueryYhSyHisListThread.class.getSimpleName())
				.append(0).toString();
		adapter = new FloatYhSyHisListAdapter(activity,
				new ArrayList<FloatYhSyHisListItem>());
		cplv.setAdapter(adapter);
		// The handler is created after cplv has its adapter and gets both, so it can update the
		// list when results arrive.
		handler = new CutPageQueryHandler<FloatYhSyHisListItem>(activity, adapter,
				cplv);
		dialog = new QueryDialog<FloatYhSyHisListItem>(activity,
				R.xml.yhsy_register_his_query, handler,
				QueryYhSyHisListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// If makeQueryInfo returns null, the method returns without showing progress or starting a
		// thread.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryYhSyHisListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// A default query with turn set to false. Errors become a log entry and a toast
				// instead of an exception.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	public String getTitle(){
		return "生育服务登记";
	}

}
