/*
 * Opens AssistDetail for the XcRequestVO in msg.obj, passing false for QUERY_XC_DETAIL and true
 * for QUERY_XC_MERGE. It then registers this activity with ActivitiesUtil. A null obj does
 * nothing.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.activity.xc.AssistDetail;
import com.th.mobile.collection.android.util.ActivitiesUtil;
import com.th.mobile.collection.android.vo.xc.XcRequestVO;

/**
 * 查询协查结果详细信息
 */
public class XcDetailHandler extends BaseHandler {

	public XcDetailHandler(BaseActivity activity) {
		super(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		// Uses the base overload with false as its second argument.
		super.handleMessage(msg, false);

		if (msg.obj != null) {
			XcRequestVO xc = (XcRequestVO) msg.obj;
			if(msg.what == HandlerCode.QUERY_XC_DETAIL) {//没有过滤
				activity.skip(AssistDetail.class, xc, false);
			} else if (msg.what == HandlerCode.QUERY_XC_MERGE) {
				activity.skip(AssistDetail.class, xc, true);
			}
			// Runs for any non-null obj, even when the code matched neither branch.
			ActivitiesUtil.putActivity(activity);
		}
	}
}
