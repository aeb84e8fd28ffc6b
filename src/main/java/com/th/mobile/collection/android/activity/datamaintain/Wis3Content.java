/*
 * Children tab with two entry pages; it lists p's WisTable3 records through an adapter over that
 * same list, or opens the entry form when there are none.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis3ItemAdapter;
import com.th.mobile.collection.android.vo.wis.WisTable3;

/**
 * 生育子女
 */
public class Wis3Content extends WisListContent<WisTable3> {

	public Wis3Content(BaseActivity activity) throws Exception {
		super(activity, "生育子女", new int[] { R.layout.wis3_1, R.layout.wis3_2 }, WisTable3.class);
		showRecords(new Wis3ItemAdapter(activity, p.getWistable3List()), p.getWistable3List());
	}
}
