/*
 * Shows the function entries for this screen and opens the assist list for the one tapped. The
 * adapter's items come from FunctionUtil, keyed by this class's simple name. On a tap, the chosen
 * FunctionItem is put into the shared memory cache under CacheKey.IN_OR_OUT before AssistList
 * starts, because AssistList reads its title and query type from that cache entry.
 */
package com.th.mobile.collection.android.activity.xc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.FunctionListAdapter;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.util.FunctionUtil;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

//协查反馈
public class Assist extends BaseActivity {
	private ListView assistList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_assist);
		initTitle();
		assistList = (ListView) findViewById(R.id.con_assist_list);
		// The lookup key is the runtime class name, so renaming or subclassing this activity
		// changes which function entries are loaded.
		assistList.setAdapter(new FunctionListAdapter(activity, FunctionUtil.FunctionDatas(getClass().getSimpleName())));
		assistList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FunctionItem item = (FunctionItem) parent.getAdapter().getItem(position);
				ScpipApplication.MemoryCache.putCache(CacheKey.IN_OR_OUT, item);
				activity.skip(AssistList.class);
			}
		});
	}
	
	@Override
	protected void initTitle() {
		super.initTitle();
		titleBar.setTitle("协查反馈");
	}
}
