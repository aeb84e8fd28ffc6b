/*
 * Binds AssistItem rows to the item_xc_list layout by handing the caller's data, the layout and
 * the ViewHolder class to the SimpleAdapter base.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.AssistItem;

import java.util.List;

public class AssistItemAdapter extends SimpleAdapter<AssistItem> {

	public AssistItemAdapter(BaseActivity activity, List<AssistItem> data) {
		super(activity, data, R.layout.item_xc_list ,ViewHolder.class);
	}
	 
	// 声明每个Item中的View
	protected static class ViewHolder {
		/**
		 * Declared only. Nothing in this file assigns or reads them.
		 */
		protected TextView send,type,name,identity,gettime,emerg,handlepalace,remaintime;
	}

}
