/*
 * Opens a region tree dialog sized to the full screen width and 90% of its height. When it closes,
 * the selected region is stored as the clicked view's tag and its code is shown, cut to at most 15
 * characters. The constructor must read the window size before sizing the dialog.
 */
package com.th.mobile.collection.android.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.regiontree.RegionDialog;
import com.th.mobile.collection.android.vo.sys.Region;

public class RegionCodeInputListener implements View.OnClickListener, DialogInterface.OnDismissListener {

	private BaseActivity activity;
	protected TextView clicked;
	protected RegionDialog dialog;
	/**
	 * Screen width and height in pixels, filled by getWindow in the constructor.
	 */
	private int w;
	private int h;
	private int[] codeId;
	private View[] targetCode;

	public RegionCodeInputListener(BaseActivity activity, int[] codeId, Region root) {
		this.activity = activity;
		this.codeId = codeId;
		// Has to run before setLayout below; otherwise w and h would still be 0.
		getWindow();
		try {
			dialog = new RegionDialog(activity, null, root);
			dialog.setOnDismissListener(this);
			// For example, a 1280 px tall screen gives a dialog 1152 px high.
			dialog.getWindow().setLayout(w, (int) (h * 0.9));
		} catch (Exception e) {
			// If this fails, the error is only printed and dialog can remain null.
			e.printStackTrace();
		}
	}
	
	public void onClick(View v) {
		clicked = (TextView) v;
		
		// The ids are looked up again on each click, so the views come from the activity's layout
		// as it is at that moment.
		if (codeId != null && codeId.length > 0) {
			targetCode = new View[codeId.length];
			for (int i = 0; i < codeId.length; i++) {
				targetCode[i] = activity.findViewById(codeId[i]);
			}
		}
		
		dialog.show();
	}

	public void onDismiss(DialogInterface d) {
		Region region = dialog.getSelectRegion();
		if (region != null) {
			clicked.setTag(region);
			// A longer code is cut to its first 15 characters; for example, an 18-character code
			// shows only its first 15.
			if(region.getBh().length() > 15){
				clicked.setText(region.getBh().substring(0, 15));
			}else{
				clicked.setText(region.getBh());
			}
		} else {
			dialog.dismiss();
		}
	}
	
	public void getWindow(){
		h = activity.getWindowManager().getDefaultDisplay().getHeight();
		w = activity.getWindowManager().getDefaultDisplay().getWidth();
	}
}
