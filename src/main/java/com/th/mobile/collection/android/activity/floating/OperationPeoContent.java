/*
 * Lists people for surgical-service registration, loaded one page at a time by a background
 * operation-list thread. The adapter, paging view, result handler and query dialog are wired
 * together in the constructor. Row clicks go to the adapter only for users above level 8. When the
 * list is empty on loading, a default query is issued, and each later page request builds its
 * QueryInfo from the shared paging state.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatOperationListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryOperationListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInSsFwItem;

public class OperationPeoContent extends CutPageListContent<FloatInSsFwItem> {

	public OperationPeoContent(NaviActivity activity) throws Exception {
		super(activity);
		
		// The flag is shared between the key and the dialog, so both refer to query variant 0.
		int methodFlag = 0;
		
		// This gives the key "QueryOperationListThread0".
		key = QueryOperationListThread.class.getSimpleName() + methodFlag;
		
		// This adapter is built without an initial list, unlike the history adapters that receive
		// an empty ArrayList.
		adapter = new FloatOperationListAdapter(activity);
		cplv.setAdapter(adapter);
		
		// Row clicks are enabled only for levels above 8. The adapter must implement
		// OnItemClickListener for this cast to succeed.
		if(getUserLevel() > 8)
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		
		handler = new CutPageQueryHandler<FloatInSsFwItem>(activity,adapter,cplv);
		dialog = new QueryDialog<FloatInSsFwItem>(activity,R.xml.operation_register_query,
				handler,QueryOperationListThread.class,methodFlag);
		
	}

	@Override
	protected void query(boolean isDown) throws Exception {
		// A null QueryInfo means no query is sent.
		QueryInfo qi = makeQueryInfo(isDown);
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等……");
			// The progress indicator is shown first, then the thread runs and passes its page to
			// the handler along with the direction flag.
			new QueryOperationListThread(handler,qi,isDown).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		// A default query runs only when the adapter has no data.
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				query(false);
			} catch (Exception e) {
				// The error is logged and the user sees a toast, so the default query's exception
				// stays inside this method.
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
