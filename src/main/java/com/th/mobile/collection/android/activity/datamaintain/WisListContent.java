/*
 * Shared base for the record-list tabs. The constructor adds the entry pages and builds the
 * resolver, and subclasses then call showRecords with their adapter and list. onLoading tells the
 * toolbar whether the list or the entry form is showing.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.WisVO;

import java.util.List;

/**
 * 列表表（怀孕动态、生育子女、避孕情况）：新增与保存由ToolBar完成
 */
abstract class WisListContent<T extends WisVO> extends WisContent<T> {

	WisListContent(BaseActivity activity, String desc, int[] pages, Class<T> cls) {
		super(activity);
		this.desc = desc;
		vfm.addContent(pages);
		// Built after the pages are added, because the resolver looks up fields in enterView.
		vr = new WisResolver<T>(enterView, activity, cls);
	}

	/**
	 * 适配器直接使用人员的列表，ToolBar保存后列表即更新；无数据则直接进入新增
	 */
	protected void showRecords(SpecificAdapter<T> adapter, List<T> records) throws Exception {
		this.adapter = adapter;
		updateListView(adapter);
		if (Util.isEmpty(records))
			showEnterView(null);
		else
			showList();
	}

	@Override
	public void onLoading() {
		super.onLoading();
		// Checked on every showing, because back or save may have switched between the list and
		// the form since the last visit.
		if (isListViewShowing())
			tool.onListShowing();
		else
			tool.onEnterShowing();
	}
}
