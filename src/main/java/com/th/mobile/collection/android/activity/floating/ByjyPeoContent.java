/*
 * Shows a paged list of people for birth-control registration. The constructor sets the adapter on
 * cplv, and users above level 8 get row clicks forwarded to the adapter. query launches a
 * QueryByjyListThread with the built QueryInfo, and results come back through the
 * CutPageQueryHandler. onLoading issues a default query only when the adapter has no rows.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInByjyListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryByjyListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInByjyItem;

import java.util.ArrayList;

/**
 * 人员
 * */
public class ByjyPeoContent extends CutPageListContent<FloatInByjyItem> {

	public ByjyPeoContent(NaviActivity activity) throws Exception {
		super(activity);
		// Produces "QueryByjyListThread0" from the thread class's simple name and 0.
		key = new StringBuilder(QueryByjyListThread.class.getSimpleName())
				.append(0).toString();
		adapter=new FloatInByjyListAdapter(activity, new ArrayList<FloatInByjyItem>());
		cplv.setAdapter(adapter);
		// Level 9 and above only. The cast requires the adapter to implement
		// AdapterView.OnItemClickListener, or a ClassCastException is thrown.
		if (getUserLevel() > 8){
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		}
		// The handler shares the adapter and cplv with this content so that query results land in
		// the visible list.
		handler = new CutPageQueryHandler<FloatInByjyItem>(activity, adapter,cplv);
		dialog = new QueryDialog<FloatInByjyItem>(activity,R.xml.byjy_control_query, handler, QueryByjyListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// A null QueryInfo leaves the current list untouched, and no thread starts.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryByjyListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// Passes turn as false. Failures are logged and reported by toast, so onLoading
				// never throws.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	@Override
	public String getTitle() {
		return "避孕节育服务登记";
	}

}
