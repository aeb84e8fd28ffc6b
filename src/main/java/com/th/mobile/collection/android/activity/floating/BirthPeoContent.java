/*
 * Shows a paged list of people for birth-service registration. The constructor wires the adapter,
 * the handler and the query dialog, and users above level 8 get row clicks handled by the adapter.
 * query starts a QueryYhSyListThread when makeQueryInfo returns a QueryInfo. onLoading runs one
 * default query only while the adapter's data source is empty.
 */
package com.th.mobile.collection.android.activity.floating;

import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInHySyListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryYhSyListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInYhSyItem;

/**
 * 人员
 * */
public class BirthPeoContent extends CutPageListContent<FloatInYhSyItem> {

	public BirthPeoContent(NaviActivity activity) throws Exception {
		super(activity);
		// The resulting key is "QueryYhSyListThread0".
		key = new StringBuilder(QueryYhSyListThread.class.getSimpleName())
				.append(0).toString();
		// This adapter is built without a data list.
		adapter=new FloatInHySyListAdapter(activity);
		// The click listener is attached before setAdapter here. The adapter must implement
		// AdapterView.OnItemClickListener, or the cast throws.
		if (getUserLevel() > 8){
			cplv.setOnItemClickListener((AdapterView.OnItemClickListener) adapter);
		}
		cplv.setAdapter(adapter);
		// The handler must receive the same adapter instance that cplv shows, so that the results
		// appear in the list.
		handler = new CutPageQueryHandler<FloatInYhSyItem>(activity, adapter,cplv);
		dialog = new QueryDialog<FloatInYhSyItem>(activity,R.xml.yhsy_register_query, handler, QueryYhSyListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// A null QueryInfo skips the query completely.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等");
			new QueryYhSyListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// Passes turn as false. A failure is logged and reported by toast, so onLoading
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
		return "生育服务登记";
	}

}
