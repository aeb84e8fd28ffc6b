/*
 * Uses RegionInputListener's dialog setup with no code or name target ids. When the dialog closes
 * with a region selected, the clicked view stores the region as its tag and shows its name; with
 * no selection nothing changes.
 */
package com.th.mobile.collection.android.listener;

import android.content.DialogInterface;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.vo.sys.Region;

public class QueryRegionInputListener extends RegionInputListener {

	public QueryRegionInputListener(BaseActivity activity, Region root) {
		super(activity, null, null, root);
	}

	@Override
	public void onDismiss(DialogInterface d) {
		Region region = dialog.getSelectRegion();
		if (region != null) {
			clicked.setTag(region);
			clicked.setText(region.getName());
		}
		
	}

}
