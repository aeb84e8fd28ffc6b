/*
 * Report menu screen: lists function items that FunctionUtil returns for this class's simple name,
 * and a tap passes the chosen item and its action to activity.skip.
 */
package com.th.mobile.collection.android.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.FunctionListAdapter;
import com.th.mobile.collection.android.util.FunctionUtil;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

/**
 * 统计报表
 *
 */
public class Report extends BaseActivity {

	/**
	 * 菜单选择列表
	 */
	private ListView reportItemList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_main_report);
		initTitle();

		this.reportItemList = (ListView) findViewById(R.id.report_item_list);
		// Entries are looked up by getClass().getSimpleName(), which is "Report" here, so renaming
		// the class changes which entries load.
		this.reportItemList.setAdapter(new FunctionListAdapter(this.activity,
				FunctionUtil.FunctionDatas(getClass().getSimpleName())));
		this.reportItemList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped row's FunctionItem is sent with its action so the target screen can
				// read it.
				FunctionItem item = (FunctionItem) parent.getAdapter().getItem(
						position);
				activity.skip(item.getAction(), item);
			}
		});
	}

	@Override
	public void initTitle() {
		super.initTitle();
		// Sets the fixed report title.
		this.titleBar.setTitle("统计报表");
	}

}
