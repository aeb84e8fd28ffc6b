package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis4ItemAdapter;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.WisTable4;

/**
 * 避孕情况（列表表，新增与保存由ToolBar完成）
 */
public class Wis4Content extends WisContent<WisTable4> {

	public Wis4Content(BaseActivity activity) throws Exception {
		super(activity);
		desc = "避孕情况";
		vfm.addContent(new int[] { R.layout.wis4_1 });
		vr = new WisResolver<WisTable4>(enterView, activity, WisTable4.class);
		// 适配器直接使用人员的列表，ToolBar保存后列表即更新
		adapter = new Wis4ItemAdapter(activity, p.getWistable4List());
		updateListView(adapter);
		// 无数据则直接进入新增
		if (Util.isEmpty(p.getWistable4List()))
			showEnterView(null);
		else
			showList();
	}

	@Override
	public void onLoading() {
		super.onLoading();
		if (isListViewShowing())
			tool.onListShowing();
		else
			tool.onEnterShowing();
	}
}
