/*
 * Hosts the certificate-verification screen, with a people tab and a history tab keyed by their
 * navigation button ids. initContent builds both contents and starts on the people list, and
 * initNaviBar provides the button layout. select forwards to the dialog given through setDialog,
 * so setDialog must be called before select.
 */
package com.th.mobile.collection.android.activity.floating;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.HyzServeNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.AssistItem;

/**
 * 验证婚育证
 * 
 */
public class ValidateMarryRegister extends NaviActivity {

	private Content peoListContent;
	
	private Content hisListContent;
	
	/**
	 * The dialog is null until setDialog assigns it.
	 */
	private QueryDialog<AssistItem> dialog;
	
	@Override
	public void initContent() {
		try {
			
			// If either constructor throws, the exception is logged and no content is mapped or
			// made current.
			peoListContent = new HyzPeoContent(this);
			hisListContent = new HyzHisContent(this);
			
			contentMapping.put(R.id.navi_btn_hyzm_list,peoListContent);
			contentMapping.put(R.id.navi_btn_hyzm_his,hisListContent);
			
			// The verification list is the content shown first.
			currContent = peoListContent;
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void select(View v) {
		// This fails with a NullPointerException if no dialog has been set.
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// This is an unchecked cast. A dialog of another item type is accepted here and fails only
		// when its items are read as AssistItem.
		this.dialog = (QueryDialog<AssistItem>) dialog;
	}

	@Override
	public void initNaviBar() {
		naviBar = new HyzServeNavi(activity,R.layout.frag_hyzm_sv_btns);
	}
}
