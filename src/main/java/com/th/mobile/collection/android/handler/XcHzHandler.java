/*
 * Ends an assistance feedback submission. Unless the code is GO_ON, a msg.obj of 207 or 000 means
 * success, which finishes activities tracked by ActivitiesUtil, opens AssistList and closes this
 * screen.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.xc.AssistList;
import com.th.mobile.collection.android.util.ActivitiesUtil;

/**
 * 协查反馈
 */
public class XcHzHandler extends BaseHandler {

	public XcHzHandler(BaseActivity activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg, false);
		if (msg.what != HandlerCode.GO_ON) {
			// A null or non-string obj fails both checks and reports failure.
			if ("207".equals(msg.obj) || "000".equals(msg.obj)) {
				try {
					ActivitiesUtil.finishAllActivity();
					activity.dismissProgress();
					activity.toast("协查反馈成功");
					activity.skip(AssistList.class);
					activity.finish();
				} catch (Exception e) {
					tipException(e);
				}
			} else {
				activity.dismissProgress();
				activity.toast("协查反馈失败");
			}
		}
		// Dismisses progress for every message, GO_ON included.
		activity.dismissProgress();
	}
}
