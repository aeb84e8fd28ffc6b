/*
 * Adapter for Item that hands SimpleAdapter the fw_item_dialog_element row layout and the
 * ViewHolder class.
 */
package com.th.mobile.collection.android.componet.dialog.list;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SimpleAdapter;

import java.util.List;

public class ItemAdapter extends SimpleAdapter<Item> {

	public ItemAdapter(BaseActivity activity, List<Item> data) {
		super(activity, data, R.layout.fw_item_dialog_element, ViewHolder.class);
	}

	
	public static class ViewHolder {
		protected TextView name;
	}

}
