/*
 * Runs the work-reminder queries for one type, 1 to 8, and handles taps on the results. The
 * constructor makes this object the list's item-click listener and builds an empty adapter and a
 * CutPageQueryHandler that feeds results into that adapter. It then gives the handler, the type
 * and the type's WorkHintN query-thread class to a QueryDialog. start() is the paging path: it
 * runs a WorkHintQueryThread with the same handler, so dialog queries and paging fill the same
 * adapter. A tapped row starts a person lookup on a separate thread.
 */
package com.th.mobile.collection.android.activity.work;

import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.adapter.PeopleSummaryAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.QueryPersonHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryPersonThread;
import com.th.mobile.collection.android.thread.work.WorkHint1QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint2QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint3QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint4QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint5QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint6QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint7QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHint8QueryThread;
import com.th.mobile.collection.android.thread.work.WorkHintQueryThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.PeopleSummary;

import java.util.ArrayList;

/**
 * 按照条件查询工作提醒
 */
public class WorkQueryer implements AdapterView.OnItemClickListener{

	protected WorkHintList activity;
	private int type;
	protected CutPageListView cplv;
	
	protected PeopleSummaryAdapter adapter;
	protected CutPageQueryHandler<PeopleSummary> handler;
	protected QueryDialog<PeopleSummary> dialog;
	
	/**
	 * The class simple name plus the type, e.g. "WorkQueryer5"; WorkHintList uses it as the cache
	 * key for this type's QueryInfo.
	 */
	protected  String key;
	 
	public WorkQueryer(WorkHintList activity,CutPageListView cplv,int type,int configId){
		this.activity = activity;
		this.type = type;
		this.cplv = cplv;
		// Registering here replaces any item-click listener already on the list.
		this.cplv.setOnItemClickListener(this);
		key = WorkQueryer.class.getSimpleName() + type;
		
		adapter = new PeopleSummaryAdapter(activity, new ArrayList<PeopleSummary>());
		handler = new CutPageQueryHandler<PeopleSummary>(activity, adapter, cplv);
		
		
		try {
			// WorkHintList creates this class only for types 1–8, so each case it uses picks a
			// thread class.
			Class<?> theadCls = null;
			switch (type) {
			case 1:
				theadCls = WorkHint1QueryThread.class;
				break;
			case 2:
				theadCls = WorkHint2QueryThread.class;
				break;
			case 3:
				theadCls = WorkHint3QueryThread.class;
				break;
			case 4:
				theadCls = WorkHint4QueryThread.class;
				break;
			case 5:
				theadCls = WorkHint5QueryThread.class;
				break;
			case 6:
				theadCls = WorkHint6QueryThread.class;
				break;
			case 7:
				theadCls = WorkHint7QueryThread.class;
				break;
			case 8:
				theadCls = WorkHint8QueryThread.class;
				break;
			}
			
			// If QueryDialog's constructor throws, the error is only logged and dialog stays null,
			// so getDialog() returns null.
			dialog = new QueryDialog<PeopleSummary>(activity, configId, handler,theadCls,type);
		} catch (Exception e) {
			Debug.e(e);
		}
	}
	public QueryDialog<PeopleSummary> getDialog() {
		return dialog;
	}
	
	public String getKey() {
		return key;
	}
	
	public PeopleSummaryAdapter getAdapter() {
		return adapter;
	}
	
	public void start(QueryInfo qi,boolean append){
		// Each call starts a new thread; append is passed through so the handler can tell a next
		// page from a fresh result.
		new WorkHintQueryThread(handler, qi, append, type).start();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row is read through the list's own adapter at the tapped position.
		final PeopleSummary ps = (PeopleSummary) parent.getAdapter().getItem(position);
		// Progress is shown before the lookup thread starts; WorkHintList.onRestart dismisses it
		// when the user comes back.
		activity.showProgress("请稍后");
		new QueryPersonThread(new QueryPersonHandler(activity), ps).start();
	}
}
