/*
 * Lists BirthControlItem rows in the item_todo_birth_control layout through the SimpleAdapter
 * base, which receives this ViewHolder class.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.BirthControlItem;

import java.util.ArrayList;

public class BirthControlListAdapter extends SimpleAdapter<BirthControlItem>{

	public BirthControlListAdapter(BaseActivity activity) {
		// Starts from a fresh empty list instead of caller data, so any rows must come from data
		// given to the base adapter later.
		super(activity, new ArrayList<BirthControlItem>(), R.layout.item_todo_birth_control ,ViewHolder.class);
	}
	
	// 声明每个Item中的View
	protected static class ViewHolder {		
		protected TextView name;
		protected TextView fNum;
		protected TextView mProof;
		protected TextView fCurrent;
		protected TextView fHousehold;
		protected TextView remaintime;
	}
	
	
	
	

}
