/*
 * Opens a region tree dialog sized to the full screen width and 90% of its height, and records
 * which text view was clicked. When the dialog closes with a region selected, the clicked view
 * stores the region as its tag and shows the dialog's tips text. Views found from codeId then show
 * the region code, cut to 15 characters, and views found from nameId show the same tips text. The
 * ids are resolved on each click, and onDismiss uses the views from the most recent click.
 */
package com.th.mobile.collection.android.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.regiontree.RegionDialog;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.android.vo.sys.Region;

public class RegionInputListener implements View.OnClickListener, DialogInterface.OnDismissListener {

	private BaseActivity activity;
	protected TextView clicked;
	protected RegionDialog dialog;
	private int w;
	private int h;
	private int[] codeId;
	private int[] nameId;
	private View[] targetCode;
	private View[] targetName;
	
	public RegionInputListener(BaseActivity activity, int[] codeId, int[] nameId, Region root) {
		this.activity = activity;
		this.codeId = codeId;
		this.nameId = nameId;
		// Has to run before setLayout below, which reads w and h.
		getWindow();
		try {
			dialog = new RegionDialog(activity, null, root);
			dialog.setOnDismissListener(this);
			
			// Full screen width and 90% of screen height; for example, a 720 by 1280 px screen
			// gives a dialog 720 by 1152 px.
			dialog.getWindow().setLayout(w, (int) (h * 0.9));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onClick(View v) {
		clicked = (TextView) v;
		
		// Null or empty id arrays leave their target arrays unset, and onDismiss then skips that
		// group of views.
		if (codeId != null && codeId.length > 0) {
			targetCode = new View[codeId.length];
			for (int i = 0; i < codeId.length; i++) {
				targetCode[i] = activity.findViewById(codeId[i]);
			}
		}
		
		if (nameId != null && nameId.length > 0) {
			targetName = new View[nameId.length];
			for (int i = 0; i < nameId.length; i++) {
				targetName[i] = activity.findViewById(nameId[i]);
			}
		}
		
		dialog.show();
	}

	public void onDismiss(DialogInterface d) {
		Region region = dialog.getSelectRegion();
		// The tips text is read even when no region is selected, so getTips must return a view
		// with text in every case.
		String tips = dialog.getTips().getText().toString();
		if (region != null) {
			clicked.setTag(region);
			clicked.setText(tips);
			if (!Util.isEmpty(targetCode)) {
				for (View t : targetCode) {
					// An id that isn't found in the layout gives null, and that slot is skipped,
					// as is any view that isn't a TextView.
					if (t != null && t instanceof TextView) {
						TextView tv = (TextView) t;
						// The same 15-character limit as in RegionCodeInputListener; a shorter
						// code is shown in full.
						if(region.getBh().length() > 15){
							tv.setText(region.getBh().substring(0, 15));
						}else{
							tv.setText(region.getBh());
						}
					}
				}
			}
			
			if (!Util.isEmpty(targetName)) {
				for (View t : targetName) {
					if (t != null && t instanceof TextView) {
						TextView tv = (TextView) t;
						tv.setText(tips);
					}
				}
			}
		} else {
			// No selection leaves the clicked view and all targets as they were.
			dialog.dismiss();
		}
	}
	
	public void getWindow(){
		h = activity.getWindowManager().getDefaultDisplay().getHeight();
		w = activity.getWindowManager().getDefaultDisplay().getWidth();
	}
}
