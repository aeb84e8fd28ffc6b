/*
 * Builds one FamilySelectDialog when constructed and registers it with the activity through
 * setDialog. Every later click shows that same dialog again.
 */
package com.th.mobile.collection.android.listener;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FamilySelectDialog;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.FamilyItem;

public class FamilySelectListener implements View.OnClickListener {
	
	private QueryDialog<FamilyItem> dialog;
	
	public FamilySelectListener(BaseActivity activity, View view) {
		try {
			dialog = new FamilySelectDialog(activity, view);
			activity.setDialog(dialog);
		} catch (Exception e){
			Debug.e(e);
		}
	}
	
	public void onClick(View view) {
		dialog.show();
	}

}
