/*
 * Hosts the surgical-service screen with two tabs, a people list and a history list, each mapped
 * to a navigation button id. initContent builds both and shows the people list first, and
 * initNaviBar creates the matching button bar. select passes view selections to whichever query
 * dialog was last given to setDialog.
 */
package com.th.mobile.collection.android.activity.floating;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.FloatServeNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;

/**
 * 手术服务登记
 * 
 */
public class OperationRegister extends NaviActivity {

	private Content peoListContent;
	
	private Content hisListContent;
	
	/**
	 * A wildcard type lets this activity hold any query dialog without a cast.
	 */
	private QueryDialog<?> dialog;
	
	@Override
	public void initContent() {
		try {
			// If building either content throws, only the stack trace is printed and neither tab
			// is registered.
			peoListContent = new OperationPeoContent(this);
			hisListContent = new OperationHisContent(this);
			
			contentMapping.put(R.id.navi_btn_serve_list,peoListContent);
			contentMapping.put(R.id.navi_btn_serve_his,hisListContent);
		
			// The people list becomes the content shown first.
			currContent = peoListContent;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}
	
	@Override
	public void select(View v) {
		// setDialog must have run first, otherwise dialog is null and this throws.
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		this.dialog = dialog;
	}

	@Override
	public void initNaviBar() {
		// The button ids in this layout match the keys put into contentMapping.
		naviBar = new FloatServeNavi(activity,R.layout.frag_back_sv_btns);
	}
}
