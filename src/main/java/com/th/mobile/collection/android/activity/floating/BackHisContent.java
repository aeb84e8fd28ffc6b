/*
 * Shows a paged list of past return-registration applications. The constructor builds the adapter,
 * the CutPageQueryHandler and the QueryDialog around the inherited list view cplv. query starts a
 * QueryBackHisListThread, and that thread's results reach the adapter through the handler.
 * onLoading runs a default query only while the adapter holds no data, so coming back to this tab
 * keeps the earlier results.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInPeopleBackListHisAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryBackHisListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.PeopleBackHisItem;

import java.util.ArrayList;

/**
 * 人员返回登记申请过
 * 
 */
public class BackHisContent extends CutPageListContent<PeopleBackHisItem> {

	public BackHisContent(NaviActivity activity) throws Exception {
		super(activity);
		// The key is the thread class's simple name followed by 0, for example
		// "QueryBackHisListThread0"; the same 0 is also the last QueryDialog argument.
		key = new StringBuilder(QueryBackHisListThread.class.getSimpleName())
				.append(0).toString();
		adapter = new FloatInPeopleBackListHisAdapter(activity,
				new ArrayList<PeopleBackHisItem>());
		cplv.setAdapter(adapter);
		// The handler takes the adapter and cplv, so both must be set up before this line.
		handler = new CutPageQueryHandler<PeopleBackHisItem>(activity, adapter,
				cplv);
		dialog = new QueryDialog<PeopleBackHisItem>(activity,
				R.xml.back_control_hisquery, handler,
				QueryBackHisListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// When makeQueryInfo returns null, nothing is started and no progress indicator appears.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryBackHisListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// The default query passes false as turn; any exception is logged and shown as a
				// toast rather than propagated.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	public String getTitle(){
		return "人员返回登记";
	}

}
