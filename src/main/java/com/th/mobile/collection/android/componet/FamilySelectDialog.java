/*
 * Lets the user search households with the family_query form and pick one from a paged list,
 * writing its family number into the view passed in and closing. The search button checks region
 * depth and name criteria, caches the query and starts a search; the list's load-more action
 * reloads the cached query with the next page number. Results from both paths arrive through the
 * shared CutPageQueryHandler, which feeds the adapter.
 */
package com.th.mobile.collection.android.componet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.adapter.FamilyListAdapter;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.handler.CutPageQueryHandler;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.query.QueryInfo;
import com.th.mobile.collection.android.query.QueryItem;
import com.th.mobile.collection.android.thread.QueryFamilyListThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.FamilyItem;

import java.util.ArrayList;

public class FamilySelectDialog extends QueryDialog<FamilyItem> {
	private CutPageListView cplv;
	private CutPageQueryHandler<FamilyItem> handler;

	public FamilySelectDialog(QueryHolder holder, final View v)
			throws Exception {
		super(holder, R.xml.family_query, null, QueryFamilyListThread.class, 0);
		cplv = new CutPageListView(activity, null);
		cplv.setCacheColorHint(0);
		cplv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				FamilyItem item = (FamilyItem) parent.getAdapter().getItem(
						position);
				// v must be a TextView; the cast fails otherwise.
				TextView tv = (TextView) v;
				tv.setText(item.getFamilyNum());
				dismiss();
			}

		});

		SpecificAdapter<FamilyItem> adapter = new FamilyListAdapter(activity,
				new ArrayList<FamilyItem>());
		cplv.setAdapter(adapter);
		handler = new CutPageQueryHandler<FamilyItem>(activity, adapter, cplv);
		LinearLayout ll = (LinearLayout) findViewById(R.id.main);
		ll.addView(cplv, new LinearLayout.LayoutParams(-1, -1));// 填满父容器
		cplv.setExecuteListener(new View.OnClickListener() {//监听查询事件

					@Override
					public void onClick(View v) {
						activity.toast("加载下" + Config.getCount() + "条数据");
						try {
							activity.toast("加载下" + Config.getCount() + "条数据");
							query();
						} catch (Exception e) {
							Debug.e(e);
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		try {
			QueryInfo qi = obtainQueryInfo();
			int size = this.qiList.size();

			// The first query item holds the region code: under 12 characters is rejected, and
			// exactly 12 with no other item requires a name keyword.
			int bhLength = this.qiList.get(0).getValue().length();
			if (bhLength < 12) {
				activity.toast("区域最少选择到村");
			} else if (bhLength == 12 && size == 1) {
				activity.toast("区域在村居一级，必须输入姓名关键字");
			} else {
				// Appends this condition at the end of the item list before the query is cached
				// and sent.
				this.qiList.add(size, new QueryItem("left(scwisfield001,20)",
						">", "0"));
				qiCache.saveCache(key, qi);

				activity.showProgress("查询中，请稍后");
				// Passes false here, while the load-more path in query passes true.
				new QueryFamilyListThread(handler, qi, false).start();
			}
		} catch (Exception e) {
			Debug.e(e);
			activity.toast("获取查询条件失败");
		}
	}

	private QueryInfo makeQueryInfo() throws Exception {
		// A cached query, saved by a search or an earlier page, has its page number advanced, so
		// page 2 becomes 3; with no cache a new query is built from the form.
		QueryInfo qi = qiCache.getCacheObject(this.key, QueryInfo.class);
		if (qi != null) {
			int currPage = qi.getPageNum() + 1;
			qi.setPageNum(currPage);
		} else {
			qi = obtainQueryInfo();
		}

		qiCache.saveCache(key, qi);

		return qi;
	}

	private void query() throws Exception {
		QueryInfo qi = makeQueryInfo();
		if (qi != null) {
			new QueryFamilyListThread(handler, qi, true).start();
		}
	}
}
