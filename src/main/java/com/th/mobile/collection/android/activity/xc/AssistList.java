/*
 * Lists assist items page by page for the function chosen in Assist, and opens the detail of a
 * tapped item. onCreate reads the FunctionItem from the memory cache and parses its extra as the
 * query type. That type feeds both the QueryDialog and the cache key holding the current
 * QueryInfo. query() reuses the cached QueryInfo to page or refresh, and falls back to the
 * dialog's QueryInfo when nothing is cached. Results flow back through CutPageQueryHandler into
 * the adapter.
 */
package com.th.mobile.collection.android.activity.xc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.AssistItemAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.XcDetailHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.QueryAssistThread;
import com.th.mobile.collection.android.thread.XcDetailQueryThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.item.AssistItem;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.util.ArrayList;

public class AssistList extends BaseActivity implements QueryHolder,
		AdapterView.OnItemClickListener {
	private FunctionItem fi;
	private CutPageListView listView;
	private SpecificAdapter<AssistItem> adapter;
	private CutPageQueryHandler<AssistItem> handler;
	private QueryDialog<AssistItem> dialog;
	private Cache<QueryInfo> cache = new VoCache<QueryInfo>();
	private String key;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.layout_main_assist_list);
			// Relies on Assist having stored the tapped FunctionItem under this key just before
			// starting this activity.
			fi = (FunctionItem) ScpipApplication.MemoryCache.getCache(CacheKey.IN_OR_OUT);
			initTitle();
			listView = (CutPageListView) findViewById(R.id.assist_list);
			adapter = new AssistItemAdapter(activity, new ArrayList<AssistItem>());
			listView.setAdapter(adapter);
			handler = new CutPageQueryHandler<AssistItem>(activity, adapter, listView);
			// For example, an extra of "2" gives type 2 and the key "QueryAssistThread2".
			int type = Integer.parseInt(fi.getExtra());
			key = QueryAssistThread.class.getSimpleName() + type;
			dialog = new QueryDialog<AssistItem>(this, R.xml.assist_query,handler, QueryAssistThread.class, type);
		} catch (Exception e) {
			Debug.e(e);
		}
		listView.setExecuteListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					query(true);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		listView.setOnRefreshListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					query(false);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		String bh = new UserManager().getUserBh();
		// Item taps are wired only when the user's bh is longer than 8 characters. Shorter codes
		// see the list but cannot open a detail.
		if (bh.length() > 8) {
			listView.setOnItemClickListener(this);
		}
		defaultQuery();
	}

	/**
	 * Closes any progress dialog still showing from a detail query started before the user left
	 * this screen.
	 */
	protected void onRestart() {
		super.onRestart();
		dismissProgress();
	}

	private void defaultQuery() {
		try {
			// Clearing the key at startup drops any QueryInfo saved by an earlier visit, so the
			// first query takes the dialog's conditions instead of stale paging state.
			cache.clear(key);
			if (Util.isEmpty(adapter.getDataSource())) {
				query(false);
			}
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AssistItem item = (AssistItem) parent.getAdapter().getItem(position);
		try {
			showProgress("正在查询,请稍后");
			new XcDetailQueryThread(new XcDetailHandler(activity), item).start();
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	public void initTitle() {
		super.initTitle();
		titleBar.setTitle(fi.getTitle());
		titleBar.showMenu(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.show();
			}
		});
	}

	/**
	 * Example: with cached pageNum 3, append=true saves pageNum 4 and fetches the next page.
	 * append=false resets pageNum and maxId to 0 but keeps the cached conditions. The updated info
	 * is saved back before the thread starts. With nothing cached, the dialog's QueryInfo is used
	 * as is.
	 */
	private void query(boolean append) throws Exception {
		activity.showProgress("正在执行查询，请稍等");
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		if (qi != null) {
			if (append) {
				qi.setPageNum(qi.getPageNum() + 1);
			} else {
				qi.setPageNum(0);
				qi.setMaxId(0L);
			}
			cache.saveCache(key, qi);
		} else {
			qi = dialog.obtainQueryInfo();
		}
		new QueryAssistThread(handler, qi, append).start();
	}

	@Override
	public void select(View v) {
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		this.dialog = (QueryDialog<AssistItem>) dialog;
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}

}
