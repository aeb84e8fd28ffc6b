package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis3ItemAdapter;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.wis.WisTable3;

/**
 * 生育子女（列表表，新增与保存由ToolBar完成）
 */
public class Wis3Content extends WisContent<WisTable3> {

	public Wis3Content(BaseActivity activity) throws Exception {
		super(activity);
		desc = "生育子女";
		vfm.addContent(new int[] { R.layout.wis3_1, R.layout.wis3_2 });
		vr = new WisResolver<WisTable3>(enterView, activity, WisTable3.class);
		// 适配器直接使用人员的列表，ToolBar保存后列表即更新
		adapter = new Wis3ItemAdapter(activity, p.getWistable3List());
		updateListView(adapter);
		// 无数据则直接进入新增
		if (Util.isEmpty(p.getWistable3List()))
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
