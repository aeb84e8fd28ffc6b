/*
 * Birth control bulletin screen with two list pages: queryType 0 for in-province and 1 for
 * out-of-province. Each page is bound to its navigation button, and the screen starts on the
 * in-province page. Query dialogs register through setDialog and then receive select clicks.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.BulletinNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.item.AssistItem;

/**
 * 避孕节育通报
 *
 */
public class BirthControl extends NaviActivity{

	private Content inBirthContent;
	private Content outBirthContent;
	
	private QueryDialog<AssistItem> dialog;
	
	@Override
	public void initContent() {
		try {
			// If either constructor throws, the error is only logged, and currContent may stay
			// null for NaviActivity's first loadContent.
			inBirthContent = new BirthInContent(this,0);
			outBirthContent = new BirthOutContent(this,1);
			contentMapping.put(R.id.navi_btn_inbirth, inBirthContent);
			contentMapping.put(R.id.navi_btn_outbirth, outBirthContent);
			currContent = inBirthContent;
		} catch (Exception e) {
			Debug.e(e);
		} 
	}

	@Override
	public void initNaviBar() {
		//初始化底部导航栏
		naviBar = new BulletinNavi(this, R.layout.frag_inout_btns);
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}

	@Override
	public void select(View v) {
		// dialog is null until setDialog has been called.
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// The generic type is not checked at runtime, so this cast accepts any dialog.
		this.dialog = (QueryDialog<AssistItem>) dialog;
	}

}
