/*
 * Shows a paged history of marriage-and-childbearing certificate checks. The constructor wires the
 * adapter, the CutPageQueryHandler and a QueryDialog that uses the hyz_control_hisquery form.
 * query starts a QueryHyzHisListThread whose results return through the handler. onLoading runs a
 * default query only while the adapter has no data.
 */
package com.th.mobile.collection.android.activity.floating;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.adapter.FloatInHyzHisListAdapter;
import com.th.mobile.collection.android.content.CutPageListContent;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryHyzHisListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.FloatInHyzHisItem;

import java.util.ArrayList;

/**
 * 验证婚育证信息申请过
 * 
 */
public class HyzHisContent extends CutPageListContent<FloatInHyzHisItem> {

	public HyzHisContent(NaviActivity activity) throws Exception {
		super(activity);
		// The key comes out as "QueryHyzHisListThread0".
		key = new StringBuilder(QueryHyzHisListThread.class.getSimpleName())
				.append(0).toString();
		adapter = new FloatInHyzHisListAdapter(activity,
				new ArrayList<FloatInHyzHisItem>());
		cplv.setAdapter(adapter);
		// The handler takes the adapter and cplv, so both must be ready before it is built.
		handler = new CutPageQueryHandler<FloatInHyzHisItem>(activity, adapter,
				cplv);
		dialog = new QueryDialog<FloatInHyzHisItem>(activity,
				R.xml.hyz_control_hisquery, handler,
				QueryHyzHisListThread.class, 0);
	}

	@Override
	protected void query(boolean turn) throws Exception {
		// If makeQueryInfo returns null, nothing is shown and no thread starts.
		QueryInfo qi = makeQueryInfo(turn);
		if (qi != null) {
			activity.showProgress("正在执行查询，请稍等……");
			new QueryHyzHisListThread(handler, qi, turn).start();
		}
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (Util.isEmpty(adapter.getDataSource())) {
			try {
				// The default query passes turn as false. An exception is logged and reported by
				// toast, not propagated.
				query(false);
			} catch (Exception e) {
				Debug.e(e);
				activity.toast("执行默认查询异常");
			}
		}
	}
	
	public String getTitle(){
		return "验证婚育证信息";
	}

}
