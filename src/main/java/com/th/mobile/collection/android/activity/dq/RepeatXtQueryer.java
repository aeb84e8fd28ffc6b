/*
 * Queryer for QualityQueryList.REPEAT_XT. It lists RepeatPeople records page by page through
 * RepeatXtThread, using the row layout item_report_xcfk with RepeatPeople itself as the holder
 * type. It adds no deal layout of its own.
 */
package com.th.mobile.collection.android.activity.dq;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.RepeatXtThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.dq.RepeatPeople;

import java.util.ArrayList;

public class RepeatXtQueryer extends DqQueryer<RepeatPeople> {
	public RepeatXtQueryer(QualityQueryList activity,
			CutPageListView cplv) {
		super(activity, cplv);
		// Yields "DqQueryer2", the key under which QualityQueryList caches this type's QueryInfo
		// between pages.
		key = DqQueryer.class.getSimpleName() + QualityQueryList.REPEAT_XT;
		adapter = new SimpleAdapter<RepeatPeople>(activity, new ArrayList<RepeatPeople>(), R.layout.item_report_xcfk, RepeatPeople.class);
		handler = new CutPageQueryHandler<RepeatPeople>(activity, adapter, cplv);
		try{
			// On failure, the error is logged and dialog stays null.
			dialog = new QueryDialog<RepeatPeople>(activity, R.xml.dq_list_query, handler, RepeatXtThread.class, QualityQueryList.REPEAT_XT);
		}catch (Exception e) {
			Debug.e(e);
		}
	}
	
	@Override
	public void start(QueryInfo qi, boolean append) {
		// append is true for a next-page load from the list and false for a refresh.
		new RepeatXtThread(handler, qi, append).start();
	}
	
	@Override
	public void submit() {
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Debug.log(111);
	}
	
}
