/*
 * Shows the list of floating-population service functions. onCreate inflates the layout, sets the
 * title and loads the function entries looked up by this class's simple name, "Floating". Tapping
 * an entry passes its action and the item itself to activity.skip.
 */
package com.th.mobile.collection.android.activity.floating;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.FunctionListAdapter;
import com.th.mobile.collection.android.util.FunctionUtil;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

/**
 * 流管业务功能列表页
 *
 */
public class Floating extends BaseActivity {

	/**
	 * 流管业务列表
	 * */
	private ListView floatList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before findViewById, or the lookup below finds no list.
		setContentView(R.layout.floating_list);
		initTitle();

		floatList = (ListView) findViewById(R.id.floating_list);
		// 加载流管业务列表
		floatList.setAdapter(new FunctionListAdapter(activity,
				FunctionUtil.FunctionDatas(this.getClass().getSimpleName())));
		floatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each row is read back from the adapter and cast to FunctionItem, so every entry
				// the adapter returns must be a FunctionItem.
				FunctionItem item = (FunctionItem) parent.getAdapter().getItem(position);
				activity.skip(item.getAction(), item);
			}

		});

	}

	protected void initTitle() {
		super.initTitle();
		// The title is set after the base initTitle, so this text replaces anything the base sets.
		titleBar.setTitle("流管业务");
	}

}
