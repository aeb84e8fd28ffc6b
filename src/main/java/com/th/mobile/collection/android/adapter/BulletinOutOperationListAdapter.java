/*
 * Lists OperationServeOutItem rows from an empty list. It uses the item_todo_birth_out_control
 * layout and holder names that BirthOutControlListAdapter also uses.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.OperationServeOutItem;

import java.util.ArrayList;

public class BulletinOutOperationListAdapter extends SimpleAdapter<OperationServeOutItem>{

	public BulletinOutOperationListAdapter(BaseActivity activity) {
		super(activity, new ArrayList<OperationServeOutItem>(), R.layout.item_todo_birth_out_control ,ViewHolder.class);
	}
	
	// 声明每个Item中的View
	protected static class ViewHolder {		
		/**
		 * These five fields match those in the other adapters built on this layout.
		 */
		protected TextView xm;
		protected TextView sfzjhm;
		protected TextView fsd;
		protected TextView jsd;
		protected TextView remaintime;
	}
	
	
	
	

}
