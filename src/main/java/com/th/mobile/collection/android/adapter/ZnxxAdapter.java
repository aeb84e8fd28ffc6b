/*
 * Lists ZnxxItemVO entries in layout_xc_znxxitem rows with no per-row code of its own; all binding
 * is left to SimpleAdapter, which is given the layout and this ViewHolder class.
 */
package com.th.mobile.collection.android.adapter;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.xc.ZnxxItemVO;

import java.util.List;

public class ZnxxAdapter extends SimpleAdapter<ZnxxItemVO> {
	
	public ZnxxAdapter(BaseActivity activity, List<ZnxxItemVO> data) {
		super(activity, data, R.layout.layout_xc_znxxitem, ViewHolder.class);
	}

	/**
	 * Holds the ten text views of one row.
	 */
	protected static class ViewHolder {
		protected TextView znXm;
		protected TextView znXb;
		protected TextView znCsRq;
		protected TextView znHc;
		protected TextView znCsZcsxDm;
		protected TextView znDqJkzkDm;
		protected TextView xygxDm;
		protected TextView fyKsRq;
		protected TextView fyJsRq;
		protected TextView fyJsyyDm;
	}

}
