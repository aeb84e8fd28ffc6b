package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis2ItemAdapter;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.WisTable2;

/**
 * 怀孕动态（列表表，新增与保存由ToolBar完成）
 */
public class Wis2Content extends WisContent<WisTable2> {

	public Wis2Content(BaseActivity activity) throws Exception {
		super(activity);
		desc = "怀孕动态";
		vfm.addContent(new int[] { R.layout.wis2_1 });
		vr = new WisResolver<WisTable2>(enterView, activity, WisTable2.class);
		// 适配器直接使用人员的列表，ToolBar保存后列表即更新
		adapter = new Wis2ItemAdapter(activity, p.getWistable2List());
		updateListView(adapter);
		// 无数据则直接进入新增
		if (Util.isEmpty(p.getWistable2List()))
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
