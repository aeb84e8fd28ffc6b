/*
 * Main-table tab for a woman: five layout pages of WisTable1 fields, filled from and bound to p's
 * WisTable1, locked unless the person is being added, and reporting the lock to the toolbar each
 * time it shows.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.WisTable1;

/**
 * 基本信息（育龄妇女主表）
 */
public class Wis1Content extends WisContent<WisTable1> {

	public Wis1Content(BaseActivity activity) throws Exception {
		super(activity);
		desc = "基本信息";
		vfm.addContent(new int[] { R.layout.wis1_1, R.layout.wis1_2,
				R.layout.wis1_3, R.layout.wis1_4, R.layout.wis1_5 });
		// 页面添加后才能按ViewId查找控件
		vr = new WisResolver<WisTable1>(enterView, activity, WisTable1.class);
		// Shows the record's values and then binds the same WisTable1 object that
		// WisDetail.validate later reads through p.
		showEnterView(p.getWistable1());
		binding(p.getWistable1());
		// 新增人员可直接编辑，已有人员需点编辑解锁
		if (p.getInfo().getOpType().intValue() != OperateCode.ADD)
			lock();
	}

	@Override
	public void onLoading() {
		super.onLoading();
		// Runs on each showing, so a lock change made since the last visit reaches the toolbar.
		tool.onSingePageShowing(vr.isLocked());
	}
}
