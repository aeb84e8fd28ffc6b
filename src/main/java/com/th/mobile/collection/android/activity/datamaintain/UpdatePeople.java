/*
 * People-maintenance list. A QueryDialog built from R.xml.people_list_query collects conditions,
 * and QueryPeopleListThread fetches pages into a PeopleSummaryAdapter through CutPageQueryHandler.
 * The current QueryInfo is kept in a VoCache under key, so refresh restarts from the dialog's
 * conditions while "more" moves the cached page number forward. Tapping a row loads the full
 * person with QueryPersonThread under a progress dialog, which onRestart clears on return.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.PeopleSummaryAdapter;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.QueryPersonHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryPeopleListThread;
import com.th.mobile.collection.android.thread.QueryPersonThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.PeopleSummary;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.ArrayList;

/**
 * 人口维护：按条件查询人员，点击进入人员详情
 */
public class UpdatePeople extends BaseActivity implements AdapterView.OnItemClickListener {

	private FunctionItem item;
	private CutPageListView cplv;
	private CutPageQueryHandler<PeopleSummary> handler;
	private QueryDialog<PeopleSummary> dialog;

	private Cache<QueryInfo> cache = new VoCache<QueryInfo>();

	// The dialog and QueryPeopleListThread both save the query under the thread name plus query
	// type, so "more" continues from the cursor of the last page.
	private String key = QueryPeopleListThread.class.getSimpleName() + 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data_query_list);
		// The screen must be started with a FunctionItem under extra "0"; initTitle reads its
		// title.
		item = (FunctionItem) getIntent().getExtras().get("0");
		// Must come after item is read, because initTitle calls item.getTitle().
		initTitle();
		cplv = (CutPageListView) findViewById(R.id.data_query_list);
		PeopleSummaryAdapter adapter = new PeopleSummaryAdapter(this, new ArrayList<PeopleSummary>());
		cplv.setAdapter(adapter);
		cplv.setOnItemClickListener(this);
		handler = new CutPageQueryHandler<PeopleSummary>(this, adapter, cplv);
		try {
			// The trailing 0 is the query type that also ends key; changing one without the other
			// makes the dialog and makeQueryInfo read different cache entries.
			dialog = new QueryDialog<PeopleSummary>(this, R.xml.people_list_query, handler,
					QueryPeopleListThread.class, 0);
		} catch (Exception e) {
			Debug.e(e);
		}

		cplv.setExecuteListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Example: with Config.getCount() at 20 the toast reads 加载下20条数据 before the
					// next page is requested.
					toast("加载下" + Config.getCount() + "条数据");
					query(true);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});

		cplv.setOnRefreshListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					query(false);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});

		// 进入即打开查询窗口
		dialog.show();
	}

	/**
	 * Append continues the cached query on its next page; refresh takes the dialog's conditions
	 * from page 0.
	 */
	private QueryInfo makeQueryInfo(boolean append) throws Exception {
		// Example: a cached query on page 2 with append becomes page 3. An append with nothing
		// cached, or any refresh, takes a new QueryInfo from the dialog. Either result is saved
		// back, so the next append continues from it.
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		if (qi != null && append) {
			qi.setPageNum(qi.getPageNum() + 1);
		} else {
			qi = dialog.obtainQueryInfo();
		}
		cache.saveCache(key, qi);
		return qi;
	}

	private void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		new QueryPeopleListThread(handler, qi, append).start();
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		titleBar.setTitle(item.getTitle());
		titleBar.showMenu(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PeopleSummary ps = (PeopleSummary) parent.getAdapter().getItem(position);
		// Left showing while the person loads and the detail screen opens; onRestart dismisses it
		// on return.
		showProgress("请稍后");
		// 查询人员完整信息后进入人员详情
		new QueryPersonThread(new QueryPersonHandler(this), ps).start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Clears the progress still showing after returning from the detail screen.
		dismissProgress();
	}
}
