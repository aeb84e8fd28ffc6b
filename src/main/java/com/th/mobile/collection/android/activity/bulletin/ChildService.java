/*
 * First-child birth service screen with two list pages: ChildContent for queryType 0 and
 * ChildOutContent for 1. Each page is bound to its navigation button, and the screen starts on the
 * in-province page. As a QueryHolder, it receives the active query dialog through setDialog and
 * forwards select clicks to it.
 */
package com.th.mobile.collection.android.activity.bulletin;

import android.view.View;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.NaviActivity;
import com.th.mobile.collection.android.componet.navibar.BulletinNavi;
import com.th.mobile.collection.android.content.Content;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.vo.item.AssistItem;

/**
 * 一孩生育服务
 *
 */
public class ChildService extends NaviActivity implements QueryHolder{

	private Content inChildContent;
	private Content outChildContent;
	private QueryDialog<AssistItem> dialog;
	
	@Override
	public void initContent() {
		try {
			
			// If the out-of-province constructor throws, the in-province page is never built and
			// currContent stays null.
			outChildContent = new ChildOutContent(this,1);
			inChildContent = new ChildContent(this,0);
			contentMapping.put(R.id.navi_btn_outbirth, outChildContent);
			contentMapping.put(R.id.navi_btn_inbirth, inChildContent);
			currContent = inChildContent;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void select(View v) {
		// dialog is null until setDialog has been called.
		dialog.select(v);	
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		// The generic type is not checked at runtime, so any QueryDialog is accepted.
		this.dialog = (QueryDialog<AssistItem>) dialog;
	}

	@Override
	public void initNaviBar() {
		//初始化底部导航栏
		naviBar = new BulletinNavi(this, R.layout.frag_inout_btns);
	}

}
