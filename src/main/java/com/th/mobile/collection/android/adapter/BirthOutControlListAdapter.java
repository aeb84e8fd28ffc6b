/*
 * Lists BirthControlOutItem rows in the item_todo_birth_out_control layout. Two bulletin adapters
 * reuse this layout with the same holder field names.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.BirthControlOutItem;

import java.util.ArrayList;

public class BirthOutControlListAdapter extends SimpleAdapter<BirthControlOutItem>{

	public BirthOutControlListAdapter(BaseActivity activity) {
		// Created with an empty list, not with caller data.
		super(activity, new ArrayList<BirthControlOutItem>(), R.layout.item_todo_birth_out_control ,ViewHolder.class);
	}
	
	// 声明每个Item中的View
	protected static class ViewHolder {		
		protected TextView xm;
		protected TextView sfzjhm;
		protected TextView fsd;
		protected TextView jsd;
		protected TextView remaintime;
	}
	
	
	
	

}
