/*
 * Binds FloatInByjyHisItem rows to item_float_byjy_hislist through the SimpleAdapter base, using
 * caller data.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.FloatInByjyHisItem;

import java.util.List;

public class FloatInByjyHisListAdapter extends SimpleAdapter<FloatInByjyHisItem>{
	public FloatInByjyHisListAdapter(BaseActivity activity, List<FloatInByjyHisItem> data) {
		super(activity, data, R.layout.item_float_byjy_hislist, ViewHolder.class);
	}
	protected static class ViewHolder{
		protected TextView bycs; //避孕次数
		/**
		 * Like bycs, these are only declared. The base adapter receives the class.
		 */
		protected TextView wisfield001, wisfield011,name,jcrq; 
	}

}
