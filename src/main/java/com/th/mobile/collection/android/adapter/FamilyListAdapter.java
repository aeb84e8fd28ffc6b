/*
 * Binds FamilyItem rows to item_family_list through the SimpleAdapter base, using caller-supplied
 * data and a two-field holder.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.item.FamilyItem;

import java.util.List;

public class FamilyListAdapter extends SimpleAdapter<FamilyItem> {


	public FamilyListAdapter(BaseActivity activity, List<FamilyItem> data) {
		super(activity, data, R.layout.item_family_list, ViewHolder.class);
	}

	protected static class ViewHolder{
		/**
		 * Declared only. The base adapter receives the class.
		 */
		protected TextView familyNum, familyMembers;
	}
	
}
