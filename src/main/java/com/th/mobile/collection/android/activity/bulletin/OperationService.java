/*
 * Activity that pairs two navi buttons with two bulletin contents: OperationContent with type 0
 * and OperationOutContent with type 1. The in-province content is selected first. select forwards
 * view clicks to whichever QueryDialog was last handed to setDialog.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.BulletinNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.vo.item.AssistItem;

/**
 * 手术服务
 */
public class OperationService extends NaviActivity {
	private Content inOperation; // 省内  手术服务通报
	private Content outOperation; // 省外  手术服务通报
	private QueryDialog<AssistItem> dialog;

	@Override
	public void initNaviBar() {
		this.naviBar = new BulletinNavi(this, R.layout.frag_inout_btns);
	}

	@Override
	public void initContent() {
		// If either constructor throws, the trace is printed and the remaining mapping lines are
		// skipped, so currContent may stay unassigned.
		try {
			this.inOperation = new OperationContent(this, 0);
			this.outOperation = new OperationOutContent(this, 1);
			contentMapping.put(R.id.navi_btn_inbirth, inOperation);
			contentMapping.put(R.id.navi_btn_outbirth, outOperation);
			currContent = inOperation;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void select(View v) {
		// This relies on setDialog having been called first, because dialog starts out null.
		dialog.select(v);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// The cast is unchecked, so any QueryDialog is accepted whatever its item type.
		this.dialog = (QueryDialog<AssistItem>) dialog; 
	}

}
