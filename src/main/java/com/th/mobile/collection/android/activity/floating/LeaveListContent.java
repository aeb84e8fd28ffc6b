/*
 * Lists people for leave registration page by page. A background leave-list thread fetches each
 * page and hands it to a paging handler, which updates an adapter that starts empty. The
 * constructor also creates a query dialog for filtering. Users above level 8 can open a row
 * through the adapter's click handling, and onLoading starts a default query whenever the list has
 * no data.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatPeoListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryPeoLeaveListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.PeopleLeaveItem;

import java.util.ArrayList;

public class LeaveListContent extends CutPageListContent<PeopleLeaveItem> {

	public LeaveListContent(NaviActivity activity) throws Exception {
		super(activity);
		
		// Both the key and the dialog read this same zero flag.
		int methodFlag = 0;
		
		// The key is built from the thread class name plus the flag, which gives
		// "QueryPeoLeaveListThread0".
		key = QueryPeoLeaveListThread.class.getSimpleName() + methodFlag;
		
		adapter = new FloatPeoListAdapter(activity,new ArrayList<PeopleLeaveItem>());
		cplv.setAdapter(adapter);
		
		// Only users above level 8 get row clicks. The cast needs FloatPeoListAdapter to implement
		// the click-listener interface.
		if(getUserLevel() > 8)
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		
		// The handler is created after the adapter is bound to the view, because it is given both
		// of them.
		handler = new CutPageQueryHandler<PeopleLeaveItem>(activity,adapter,cplv);
		dialog = new QueryDialog<PeopleLeaveItem>(activity,R.xml.people_leave_list_query,
				handler,QueryPeoLeaveListThread.class,methodFlag);
	}
	
	@Override
	protected void query(boolean isDown) throws Exception {
		// A null QueryInfo stops the query before any progress indicator appears.
		QueryInfo qi = makeQueryInfo(isDown);
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等……");
			// isDown travels with the thread to the handler, so each page is placed according to
			// the paging direction.
			new QueryPeoLeaveListThread(handler,qi,isDown).start();
		}
	}
	
	@Override
	public void onLoading() {
		super.onLoading();
		// A default query runs only on an empty list, so this avoids repeating a fetch that has
		// already filled it.
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				query(false);
			} catch (Exception e) {
				// The error is logged and a toast reports that the default query failed.
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}

	@Override
	public String getTitle() {
		return "人员离开登记";
	}
}
