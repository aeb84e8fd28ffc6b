/*
 * Lists ChildServeItem rows in the item_todo_bulletin_childserve layout through the SimpleAdapter
 * base, starting from an empty list.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.ChildServeItem;

import java.util.ArrayList;

public class BulletinChildListAdapter extends SimpleAdapter<ChildServeItem>{

	public BulletinChildListAdapter(BaseActivity activity) {
		super(activity, new ArrayList<ChildServeItem>(), R.layout.item_todo_bulletin_childserve ,ViewHolder.class);
	}
	
	// 声明每个Item中的View
	protected static class ViewHolder {		
		/**
		 * None of these fields is assigned or read in this file. The base adapter receives only
		 * the class.
		 */
		protected TextView fName;
		protected TextView fNation;		
		protected TextView fNum;
		protected TextView mName;
		protected TextView mNation;		
		protected TextView mNum;
		protected TextView mProof;
		protected TextView fCurrent;
		protected TextView fHousehold;
		protected TextView remaintime;
	}
	
	
	
	

}
