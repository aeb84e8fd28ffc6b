/*
 * Main-table tab for a man: four layout pages of WisTable0 fields, filled from and bound to p's
 * WisTable0, locked unless the person is being added, and reporting the lock to the toolbar each
 * time it shows.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.resolver.WisResolver;
import com.th.mobile.collection.android.content.wis.WisContent;
import com.th.mobile.collection.android.vo.wis.OperateCode;
import com.th.mobile.collection.android.vo.wis.WisTable0;

/**
 * 总人口（男性人员主表）
 */
public class Wis0Content extends WisContent<WisTable0> {

	public Wis0Content(BaseActivity activity) throws Exception {
		super(activity);
		desc = "总人口";
		vfm.addContent(new int[] { R.layout.wis0_1, R.layout.wis0_2,
				R.layout.wis0_3, R.layout.wis0_4 });
		// 页面添加后才能按ViewId查找控件
		vr = new WisResolver<WisTable0>(enterView, activity, WisTable0.class);
		// Shows the record's values and then binds the same WisTable0 object that
		// WisDetail.validate later reads through p.
		showEnterView(p.getWistable0());
		binding(p.getWistable0());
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
