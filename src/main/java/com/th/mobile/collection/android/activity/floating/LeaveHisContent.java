/*
 * Shows a paged history of people-leave records. The constructor binds a list adapter that starts
 * with an empty list to the paging view, then creates a handler and a query dialog that both use
 * the leave-history query thread. When the content loads with no rows, it fires one default query,
 * and later queries follow paging direction.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatPeoLeaveHisListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryPeoLeaveHisThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.PeopleLeaveHisItem;

import java.util.ArrayList;

public class LeaveHisContent extends CutPageListContent<PeopleLeaveHisItem>{

	public LeaveHisContent(NaviActivity activity) throws Exception {
		super(activity);
		
		// Flag 0 picks the default query variant and is shared by the key and the dialog.
		int methodFlag = 0;
		
		// For example, the key comes out as "QueryPeoLeaveHisThread0".
		key = QueryPeoLeaveHisThread.class.getSimpleName() + methodFlag;
		
		// The adapter starts with an empty ArrayList, so the emptiness check in onLoading is true
		// on first load. No item-click listener is set, so history rows cannot be tapped.
		adapter = new FloatPeoLeaveHisListAdapter(activity,new ArrayList<PeopleLeaveHisItem>());
		cplv.setAdapter(adapter);
		
		handler = new CutPageQueryHandler<PeopleLeaveHisItem>(activity,adapter,cplv);
		dialog = new QueryDialog<PeopleLeaveHisItem>(activity,R.xml.people_leave_his_query,
				handler,QueryPeoLeaveHisThread.class,methodFlag);
	}
	
	@Override
	protected void query(boolean isDown) throws Exception {
		// makeQueryInfo uses isDown to choose the page. If it returns null, the query is skipped.
		QueryInfo qi = makeQueryInfo(isDown);
		if(qi != null){
			activity.showProgress("正在执行查询，请稍等……");
			// Each call starts a new thread, so results arrive asynchronously through the handler
			// and not as a return value.
			new QueryPeoLeaveHisThread(handler,qi,isDown).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		// Only an empty adapter triggers the automatic query, so existing results survive a reload
		// of this content.
		if(Util.isEmpty(adapter.getDataSource())){
			try {
				query(false);
			} catch (Exception e) {
				// Exceptions are logged and the user gets a toast saying the default query failed,
				// so loading itself carries on.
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
