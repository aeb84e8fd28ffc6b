/*
 * A two-tab navigation activity for birth-service registration. initContent maps the list and
 * history buttons to BirthPeoContent and BirthHisContent and starts on the people list. The dialog
 * field is kept with a wildcard type and filled through setDialog. Both select and help use it, so
 * they depend on setDialog being called first.
 */
package com.th.mobile.collection.android.activity.floating;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.FloatServeNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;

/**
 * 生育服务登记
 * */
public class BirthServeRegister extends NaviActivity {

	private Content peoListContent;

	private Content hisListContent;

	private QueryDialog<?> dialog;

	public BirthServeRegister() {
		super();
	}

	@Override
	public void initNaviBar() {
		naviBar = new FloatServeNavi(activity, R.layout.frag_back_sv_btns);
	}

	@Override
	public void initContent() {
		try {
			// Both contents are created before any mapping. If either throws, the exception is
			// only logged, so neither button is mapped and currContent is not set.
			peoListContent = new BirthPeoContent(this);
			hisListContent = new BirthHisContent(this);
			contentMapping.put(R.id.navi_btn_serve_list, peoListContent);
			contentMapping.put(R.id.navi_btn_serve_his, hisListContent);
			currContent = peoListContent;
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void select(View v) {
		// This throws a NullPointerException if setDialog has not stored a dialog yet.
		dialog.select(v);
	}

	@Override
	public void help(View v) {
		// Passes the dialog object itself to toast.
		toast(dialog);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// No cast is needed, because the field keeps the wildcard type.
		this.dialog = dialog;
	}

}
