/*
 * Pregnancy-records tab with one entry page; it lists p's WisTable2 records through an adapter
 * over that same list, or opens the entry form when there are none.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis2ItemAdapter;
import com.th.mobile.collection.android.vo.wis.WisTable2;

/**
 * 怀孕动态
 */
public class Wis2Content extends WisListContent<WisTable2> {

	public Wis2Content(BaseActivity activity) throws Exception {
		super(activity, "怀孕动态", new int[] { R.layout.wis2_1 }, WisTable2.class);
		showRecords(new Wis2ItemAdapter(activity, p.getWistable2List()), p.getWistable2List());
	}
}
