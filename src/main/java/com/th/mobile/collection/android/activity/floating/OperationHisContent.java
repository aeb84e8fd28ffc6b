/*
 * Shows a paged history of surgical-service registrations. The constructor links an adapter that
 * starts empty, the paging list view, a handler that receives results, and a query dialog, all for
 * the operation-history thread. onLoading runs one default query when nothing is loaded, and query
 * starts a new thread for each page request.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatOperationHisAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryOperationHisThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.OperationServeHisListItem;

import java.util.ArrayList;

public class OperationHisContent extends CutPageListContent<OperationServeHisListItem> {

	public OperationHisContent(NaviActivity activity)
			throws Exception {
		super(activity);
		
		// The zero flag ties the cache key to the same variant that the dialog queries.
		int methodFlag = 0;
		
		// For example, the key evaluates to "QueryOperationHisThread0".
		key = QueryOperationHisThread.class.getSimpleName() + methodFlag;
		
		// Starting from an empty list makes the first onLoading call fetch data. This history list
		// sets no row-click listener.
		adapter = new FloatOperationHisAdapter(activity,new ArrayList<OperationServeHisListItem>());
		cplv.setAdapter(adapter);
		
		// The handler is typed to history items, matching the adapter it updates.
		handler = new CutPageQueryHandler<OperationServeHisListItem>(activity,adapter,cplv);
		dialog = new QueryDialog<OperationServeHisListItem>(activity,R.xml.operation_register_query_his,
				handler,QueryOperationHisThread.class,methodFlag);
	}

	@Override
	protected void query(boolean isDown) throws Exception {
		// A null QueryInfo ends the call silently, with no thread and no progress indicator.
		QueryInfo qi = makeQueryInfo(isDown);
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等……");
			// The thread reports back through the handler, so this method returns before any data
			// arrives.
			new QueryOperationHisThread(handler,qi,isDown).start();
		}
	}
	
	@Override
	public void onLoading() {
		super.onLoading();
		// The fetch is skipped once rows exist, so switching tabs does not reload them.
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				query(false);
			} catch (Exception e) {
				// The failure is logged and a toast tells the user the default query failed, so
				// loading does not abort.
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {
		return "手术服务登记";
	}

}
