/*
 * Shows a paged list of marriage-and-childbearing-certificate items to verify, filled by a
 * background query thread whose results go to a paging handler. The constructor wires adapter,
 * list view, handler and query dialog. onLoading runs a first query when the list is still empty,
 * and query builds the request from the shared paging state before starting the thread.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInHyzListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryHyzListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInHyzItem;

public class HyzPeoContent extends CutPageListContent<FloatInHyzItem> {

	public HyzPeoContent(NaviActivity activity) throws Exception {
		super(activity);
		
		// The flag is used for both the cache key and the dialog, so the two always name the same
		// query variant.
		int methodFlag = 0;
		
		// With flag 0 the key becomes "QueryHyzListThread0".
		key = QueryHyzListThread.class.getSimpleName() + methodFlag;
		
		adapter = new FloatInHyzListAdapter(activity);
		cplv.setAdapter(adapter);
		
		// Item clicks are wired only for user levels above 8, so levels up to 8 get a read-only
		// list. The adapter must implement AdapterView.OnItemClickListener or this cast throws.
		if(getUserLevel() > 8)
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		
		// The handler gets both the adapter and the list view, so it can push each page of results
		// into the list.
		handler = new CutPageQueryHandler<FloatInHyzItem>(activity,adapter,cplv);
		dialog = new QueryDialog<FloatInHyzItem>(activity,R.xml.hyz_control_query,
				handler,QueryHyzListThread.class,methodFlag);
	}
	
	@Override
	protected void query(boolean isDown) throws Exception {
		// A null QueryInfo means there is nothing to query, so neither the progress indicator nor
		// a thread is started.
		QueryInfo qi = makeQueryInfo(isDown);
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等……");
			// The progress indicator is shown before the thread starts, and isDown is passed on so
			// the handler knows which paging direction the results belong to.
			new QueryHyzListThread(handler,qi,isDown).start();
		}
	}
	
	@Override
	public void onLoading() {
		super.onLoading();
		// The default query runs only while the adapter holds no data, so returning to this tab
		// keeps rows that were already loaded.
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {
		return "验证婚育证信息";
	}
}
