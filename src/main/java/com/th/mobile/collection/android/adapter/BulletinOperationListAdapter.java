/*
 * Lists OperationServeItem rows in the item_todo_operation_serve layout through the SimpleAdapter
 * base, starting from an empty list.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.OperationServeItem;

import java.util.ArrayList;

public class BulletinOperationListAdapter extends SimpleAdapter<OperationServeItem>{

	public BulletinOperationListAdapter(BaseActivity activity) {
		super(activity, new ArrayList<OperationServeItem>(), R.layout.item_todo_operation_serve ,ViewHolder.class);
	}
	
	// 声明每个Item中的View
	protected static class ViewHolder {	
		/**
		 * Declared only. Nothing here fills or reads them, and the class is passed to the base
		 * adapter.
		 */
		protected TextView houseNum;
		protected TextView name;
		protected TextView num;
		protected TextView time;
		protected TextView organName;
		protected TextView organType;
		protected TextView type;				
		protected TextView cuNum;
		protected TextView opType;
		protected TextView remaintime;

	}	

	

}
