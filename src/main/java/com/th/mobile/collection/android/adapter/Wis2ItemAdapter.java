/*
 * Lists WisTable2 items in wis2_list_item rows. All binding is left to SimpleAdapter, which gets
 * the layout and this ViewHolder class.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.wis.WisTable2;

import java.util.List;

public class Wis2ItemAdapter extends SimpleAdapter<WisTable2> {

	public Wis2ItemAdapter(BaseActivity activity, List<WisTable2> data) {
		super(activity, data, R.layout.wis2_list_item, ViewHolder.class);
	}

	/**
	 * The superclass constructor receives this class as a Class object; this adapter never creates
	 * or fills it itself.
	 */
	protected static class ViewHolder {
		protected TextView scwisfield202;// 上次采集时间
		protected TextView wisfield202;// 发生病例数
	}

}
