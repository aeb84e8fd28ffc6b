/*
 * Shows a paged history of birth-control registrations. The constructor wires the adapter, the
 * CutPageQueryHandler and a QueryDialog that uses the byjy_control_hisquery form. query starts a
 * QueryByjyListHisThread whose results flow back through the handler. onLoading triggers a default
 * query only when the adapter is still empty, so switching tabs keeps the loaded rows.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInByjyHisListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryByjyListHisThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInByjyHisItem;

import java.util.ArrayList;

/**
 *  避孕节育申请登记申请过
 *  
 *
 */
public class ByjyHisContent extends CutPageListContent<FloatInByjyHisItem> {

	public ByjyHisContent(NaviActivity activity) throws Exception {
		super(activity);
		// Yields "QueryByjyListHisThread0": the thread class's simple name with 0 appended.
		key = new StringBuilder(QueryByjyListHisThread.class.getSimpleName())
				.append(0).toString();
		adapter = new FloatInByjyHisListAdapter(activity,
				new ArrayList<FloatInByjyHisItem>());
		cplv.setAdapter(adapter);
		// The handler is given the adapter and cplv so the thread's results can be written into
		// this list.
		handler = new CutPageQueryHandler<FloatInByjyHisItem>(activity, adapter,
				cplv);
		dialog = new QueryDialog<FloatInByjyHisItem>(activity,
				R.xml.byjy_control_hisquery, handler,
				QueryByjyListHisThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// When makeQueryInfo returns null, there is no progress indicator and no thread.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryByjyListHisThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// The default query uses turn set to false. An exception is logged and shown as a
				// toast instead of being rethrown.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	public String getTitle(){
		return "避孕节育服务登记";
	}

}
