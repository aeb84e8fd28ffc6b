/*
 * Second step of the assist flow: matches the request against people records and merges the chosen
 * one. The first page uses the QueryInfo that AssistDetail passed in extra "0". Later pages and
 * refreshes get their QueryInfo from makeQueryInfo, which uses the paging state cached under the
 * query thread's key. The search dialog is prefilled with the request's name and ID number from
 * the VO cache. Tapping a person saves its code under CacheKey.XCBIANMA for HzxxContent and starts
 * the merge query.
 */
package com.th.mobile.collection.android.activity.xc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.adapter.XcPeopleListAdapter;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.SimpleCache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.handler.QueryXcPeopleHandler;
import com.th.mobile.collection.android.handler.XcDetailHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.thread.XcMergeDetailQueryThread;
import com.th.mobile.collection.android.thread.XcPeopleQueryThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

import java.util.ArrayList;

public class PeopleList extends BaseActivity implements AdapterView.OnItemClickListener {
	private CutPageListView cplv;
	private SpecificAdapter<XcPeopleItem> adapter;
	private CutPageQueryHandler<XcPeopleItem> handler;
	private Cache<QueryInfo> cache = new VoCache<QueryInfo>();
	private QueryDialog<XcPeopleItem> dialog;
	private XcRequestVO xc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_cplv);
		initTitle();
		cplv = (CutPageListView) findViewById(R.id.activity_cplv);
		cplv.setExecuteListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					toast("加载下" + Config.getCount() + "条数据");
					query(true);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		adapter = new XcPeopleListAdapter(activity, new ArrayList<XcPeopleItem>());
		cplv.setAdapter(adapter);
		handler = new QueryXcPeopleHandler(this, adapter, cplv);
		try {
			// The request is read from the VO cache rather than from the intent, so it has to be
			// stored there before this screen opens. xc also supplies the cid in onItemClick.
			xc = new VoCache<XcRequestVO>().getCacheObject(CacheKey.XCREQUESTVO, XcRequestVO.class);
			dialog = new QueryDialog<XcPeopleItem>(activity, R.xml.xc_query, handler, XcPeopleQueryThread.class, 0);
			// The dialog views with ids 2 and 5 receive the request's name and sfzhm. If either
			// view is missing or not an EditText, the exception is logged and the prefill is
			// skipped.
			EditText name = (EditText) dialog.findViewById(2);
			EditText sfz = (EditText) dialog.findViewById(5);
			name.setText(xc.getXcQk().getName());
			sfz.setText(xc.getXcQk().getSfzhm());
		} catch (Exception e) {
			Debug.e(e);
		}
		cplv.setOnItemClickListener(this);
		showProgress("正在查询,请稍后");
		// The first query bypasses makeQueryInfo and runs the intent's QueryInfo, which has max id
		// 0 and equality conditions on name and ID number.
		new XcPeopleQueryThread(handler, getDefalutQueryInfo(), false).start();
		cplv.setOnRefreshListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					query(false);
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
	}

	protected void onRestart() {
		super.onRestart();
		dismissProgress();
	}

	private void query(boolean append) throws Exception {
		QueryInfo qi = makeQueryInfo(append);
		if (qi != null) {
			showProgress("正在执行查询，请稍等");
			new XcPeopleQueryThread(handler, qi, append).start();
		}
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		titleBar.setTitle("第二步:人员匹配");
		titleBar.showMenu(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.show();
			}
		});
	}

	private QueryInfo getDefalutQueryInfo() {
		Intent intent = getIntent();
		return (QueryInfo) intent.getExtras().getSerializable("0");
	}

	@Override
	public void select(View v) {
		dialog.select(v);
	}

	/**
	 * Example: with cached pageNum 2, append=true saves pageNum 3 under the same conditions.
	 * append=false takes fresh conditions from the dialog and resets page, max id and min id to 0,
	 * so edited dialog fields take effect. Both cases are saved back. With nothing cached, the
	 * dialog's info is returned without saving.
	 */
	protected QueryInfo makeQueryInfo(boolean append) throws Exception {
		// The thread saves its paging state under its class name plus the query type (0 here).
		String key = XcPeopleQueryThread.class.getSimpleName() + 0;
		QueryInfo qi = cache.getCacheObject(key, QueryInfo.class);
		if (qi != null) {
			if (append) {
				qi.setPageNum(qi.getPageNum() + 1);
			} else {
				qi = dialog.obtainQueryInfo();
				qi.setPageNum(0);
				qi.setMaxId(0L);
				qi.setMinId(0L);
			}
			cache.saveCache(key, qi);
		} else {
			qi = dialog.obtainQueryInfo();
		}
		return qi;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			XcPeopleItem item = (XcPeopleItem) parent.getAdapter().getItem(position);
			// The code is saved before the merge thread starts, so HzxxContent can read it later
			// when the receipt is submitted.
			String pipBh = item.getBianMa();
			Long cid = xc.getCid();
			SimpleCache<String> simple = new SimpleCache<String>();
			Debug.log("save: " + pipBh);
			simple.saveCache(CacheKey.XCBIANMA, pipBh);
			activity.showProgress("正在合并,请稍后");
			new XcMergeDetailQueryThread(new XcDetailHandler(activity), cid, pipBh).start();
		} catch (Exception e) {
			Debug.e(e);
			toast(e.getMessage());
		}
	}

	public QueryDialog<XcPeopleItem> getDialog() {
		return dialog;
	}

}
