/*
 * The constructor stores the activity and the bh value, builds a SpouseSelectDialog from bh,
 * isWoman and the family adapter, and registers it with the activity. A click doesn't show that
 * dialog directly: it starts a QueryIsMarryTask with the activity and the dialog and passes bh to
 * execute.
 */
package com.th.mobile.collection.android.listener;

import android.view.View;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SimpleAdapter;
import com.th.mobile.collection.android.componet.SpouseSelectDialog;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.task.busi.QueryIsMarryTask;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.FamilyMember;
import com.th.mobile.collection.android.vo.item.PeopleSummary;

public class SpouseSelectListener implements View.OnClickListener{
	
	private QueryDialog<PeopleSummary> dialog;
	private BaseActivity activity;
	private String bh;
	
	public SpouseSelectListener(BaseActivity activity, View view, String bh, boolean isWoman, 
			SimpleAdapter<FamilyMember> familyAdapter) {
		try {
			// These fields are set before the dialog is built, so they hold their values even when
			// building it fails and the error is only logged.
			this.activity = activity;
			this.bh = bh;
			dialog = new SpouseSelectDialog(activity, view, bh, isWoman, familyAdapter);
			activity.setDialog(dialog);
		} catch (Exception e){
			Debug.e(e);
		}
	}
	
	public void onClick(View view) {
		// Each click starts a new task instance, since an AsyncTask can only be executed once.
		new QueryIsMarryTask(activity, dialog).execute(bh);
	}

}
