/*
 * Read-only history of family-planning operation records, passed to SimpleAdapter with its row
 * layout and ViewHolder class and given no extra binding.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.OperationServeHisListItem;

import java.util.List;

/**
 * 计生手术历史 适配器
 */
public class FloatOperationHisAdapter extends
		SimpleAdapter<OperationServeHisListItem> {

	public FloatOperationHisAdapter(BaseActivity activity,
			List<OperationServeHisListItem> data) {
		super(activity, data, R.layout.item_float_operation_his, ViewHolder.class);
	}

	/**
	 * Declares five text views of a history row; SimpleAdapter receives the class itself.
	 */
	protected static class ViewHolder {
		protected TextView name;
		protected TextView identity;
		protected TextView type;
		protected TextView date;
		protected TextView registerName;
		

	}
}
