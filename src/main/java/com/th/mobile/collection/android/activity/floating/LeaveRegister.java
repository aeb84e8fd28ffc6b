/*
 * Hosts two tabs for leave registration: the current people list and the leave history. Each tab
 * is a content object keyed by its navigation button id. initContent builds both contents and
 * makes the people list the current one, and initNaviBar supplies the button bar. The active query
 * dialog arrives through setDialog, and select forwards view selections to it, so setDialog must
 * be called before select.
 */
package com.th.mobile.collection.android.activity.floating;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.FloatPeoLeaveNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.PeopleLeaveItem;

/**
 * 人员离开登记
 * 
 */
public class LeaveRegister extends NaviActivity {

	private Content peoListContent;
	
	private Content hisListContent;
	
	/**
	 * The dialog stays null until setDialog is called.
	 */
	private QueryDialog<PeopleLeaveItem> dialog;
	
	@Override
	public void initContent() {
		try {
			// If either constructor throws, the exception is only logged. The mapping and
			// currContent are then left unset, so no tab is registered.
			peoListContent = new LeaveListContent(this);
			hisListContent = new LeaveHisContent(this);
			
			contentMapping.put(R.id.navi_btn_peoleave_list,peoListContent);
			contentMapping.put(R.id.navi_btn_peoleave_his,hisListContent);
			
			// The people list is shown first.
			currContent = peoListContent;
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}
	
	@Override
	public void select(View v) {
		// This throws a NullPointerException if setDialog has not been called yet.
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// This is an unchecked cast. A dialog of another item type is stored without error and
		// would only fail later when its items are used as PeopleLeaveItem.
		this.dialog = (QueryDialog<PeopleLeaveItem>) dialog;
	}

	@Override
	public void initNaviBar() {
		// The layout supplies the buttons whose ids are keys in contentMapping.
		naviBar = new FloatPeoLeaveNavi(activity,R.layout.frag_peo_leave_btns);
	}
}
