/*
 * Shows a paged list of people for return registration, built like the history list but with a
 * different adapter, query form and QueryBackListThread. Users above level 8 can also click rows,
 * and the click goes to the adapter. onLoading fills the list with a default query only when the
 * adapter is empty, so existing results survive re-entry.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInPeopleBackListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryBackListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.PeopleBackItem;

import java.util.ArrayList;

/**
 * 
 * 人员返回登记
 * */
public class BackPeoContent extends CutPageListContent<PeopleBackItem> {

	public BackPeoContent(NaviActivity activity) throws Exception {
		super(activity);
		// Produces "QueryBackListThread0": the thread class's simple name with 0 appended.
		key = new StringBuilder(QueryBackListThread.class.getSimpleName())
				.append(0).toString();
		adapter = new FloatInPeopleBackListAdapter(activity,
				new ArrayList<PeopleBackItem>());
		cplv.setAdapter(adapter);
		// Only levels 9 and up get row clicks. The adapter must implement
		// AdapterView.OnItemClickListener, or this cast throws ClassCastException.
		if (getUserLevel() > 8){
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		}
		// The handler gets the adapter and cplv so the query thread's results can be posted into
		// the list.
		handler = new CutPageQueryHandler<PeopleBackItem>(activity, adapter,
				cplv);
		dialog = new QueryDialog<PeopleBackItem>(activity,
				R.xml.back_control_query, handler, QueryBackListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// A null QueryInfo means no query: the progress indicator is not shown and no thread
		// starts.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryBackListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// Runs with turn set to false. An exception is caught here, logged, and reported
				// to the user as a toast.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	@Override
	public String getTitle() {
		return "人员返回登记";
	}

}
