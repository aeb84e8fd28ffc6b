/*
 * Handles the message that follows a person query. Any code other than GO_ON opens WisDetail on a
 * new thread, and GO_ON only closes the progress indicator.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.datamaintain.WisDetail;

/**
 * 查询人员(QueryPersonThread)后进入人员详情
 */
public class QueryPersonHandler extends BaseHandler {

	public QueryPersonHandler(BaseActivity activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg, false);
		// Only GO_ON is singled out. Every other what value, whichever it is, leads to the detail
		// screen.
		if(msg.what != HandlerCode.GO_ON){
			new Thread() {
				@Override
				public void run() {
					activity.skip(WisDetail.class);
				}
			}.start();
			
		} else {
			// Here no screen change follows, so the progress shown for the query is closed in this
			// branch.
			activity.dismissProgress();
		}
	}
}
