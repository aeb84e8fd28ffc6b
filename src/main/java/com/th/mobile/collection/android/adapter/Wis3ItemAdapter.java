/*
 * Lists WisTable3 items in wis3_list_item rows through SimpleAdapter, which gets the layout and
 * this ViewHolder class. The doExtra override adds a date view formatted as four-digit year, month
 * and day.
 */
package com.th.mobile.collection.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.wis.WisTable3;

import java.util.List;

public class Wis3ItemAdapter extends SimpleAdapter<WisTable3> {

	public Wis3ItemAdapter(BaseActivity activity, List<WisTable3> data) {
		super(activity, data, R.layout.wis3_list_item, ViewHolder.class);
	}

	/**
	 * Reads the holder through the superclass field and casts it to this ViewHolder.
	 */
	@Override
	protected void doExtra(View convertView, WisTable3 item) {
		ViewHolder h = (ViewHolder) holder;
		try {
			h.wisfield012
					.setText(DateUtil.toString(item.getWisfield012(), "yyyy-MM-dd"));
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	protected static class ViewHolder {
		protected TextView wisfield001;// 状态
		protected TextView wisfield002;// 处方号
		protected TextView wisfield302;// 审核人
		protected TextView wisfield012;// 审核时间
	}

}
