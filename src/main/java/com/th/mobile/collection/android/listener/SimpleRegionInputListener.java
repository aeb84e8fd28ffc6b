/*
 * A click shows a region tree dialog and records which view was clicked. When the dialog closes
 * with a region selected, the clicked view shows the region's full name and the separate target
 * view shows its code, without truncation. Unlike the other region listeners, the dialog isn't
 * resized, and a failure while building it reaches the constructor's caller.
 */
package com.th.mobile.collection.android.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.regiontree.RegionDialog;
import com.th.mobile.collection.android.vo.sys.Region;

public class SimpleRegionInputListener implements View.OnClickListener, DialogInterface.OnDismissListener {

	protected TextView clicked;
	protected RegionDialog dialog;
	protected TextView target;

	public SimpleRegionInputListener(BaseActivity activity, TextView target, Region root) {
		dialog = new RegionDialog(activity, null, root);
		dialog.setOnDismissListener(this);
		this.target = target;
	}

	public void onClick(View v) {
		clicked = (TextView) v;
		dialog.show();
	}

	public void onDismiss(DialogInterface d) {
		Region region = dialog.getSelectRegion();
		// With no region selected, both views keep their current text and no tag is set.
		if (region != null) {
			clicked.setText(region.getFullName());
			target.setText(region.getBh());
		}
	}
	
}
