/*
 * A two-tab navigation activity for birth-control registration. initContent maps the list and
 * history buttons to ByjyPeoContent and ByjyHisContent and starts on the people list. select
 * delegates to whichever query dialog setDialog last stored, so setDialog has to run before
 * select.
 */
package com.th.mobile.collection.android.activity.floating;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.FloatServeNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.AssistItem;

/**
 * 
 * 避孕节育登记
 * */
public class BirthControlRegister extends NaviActivity {

	private Content peoListContent;

	private Content hisListContent;

	private QueryDialog<AssistItem> dialog;

	public BirthControlRegister() {
		super();
	}

	@Override
	public void initContent() {
		try {
			// Both contents are built before anything is mapped. A constructor exception is only
			// logged, which leaves both mappings and currContent unset.
			peoListContent = new ByjyPeoContent(this);
			hisListContent = new ByjyHisContent(this);
			contentMapping.put(R.id.navi_btn_serve_list, peoListContent);
			contentMapping.put(R.id.navi_btn_serve_his, hisListContent);
			currContent = peoListContent;
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void initNaviBar() {
		// It reuses the same button layout as the return-registration screen.
		naviBar = new FloatServeNavi(activity, R.layout.frag_back_sv_btns);
	}

	@Override
	public void select(View v) {
		// This fails with a NullPointerException if setDialog has not yet supplied a dialog.
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// The unchecked cast to the AssistItem type is not verified at runtime, so any QueryDialog
		// is accepted.
		this.dialog = (QueryDialog<AssistItem>) dialog;
	}
}
