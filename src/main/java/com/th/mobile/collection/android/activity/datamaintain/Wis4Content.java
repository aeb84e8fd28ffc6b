/*
 * Contraception tab with one entry page; it lists p's WisTable4 records through an adapter over
 * that same list, or opens the entry form when there are none.
 */
package com.th.mobile.collection.android.activity.datamaintain;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.Wis4ItemAdapter;
import com.th.mobile.collection.android.vo.wis.WisTable4;

/**
 * 避孕情况
 */
public class Wis4Content extends WisListContent<WisTable4> {

	public Wis4Content(BaseActivity activity) throws Exception {
		super(activity, "避孕情况", new int[] { R.layout.wis4_1 }, WisTable4.class);
		showRecords(new Wis4ItemAdapter(activity, p.getWistable4List()), p.getWistable4List());
	}
}
