/*
 * On REPORT_HAVE_DATA, shows the report rows in the adapter, replacing what it held. On
 * REPORT_NO_DATA, toasts that there is no subordinate region. Other codes do nothing after the
 * base handling.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.vo.VO;

import java.util.List;

/**
 * 报表查询 处理数据消息
 */
public class ReportQueryHandler extends BaseHandler {

	private SpecificAdapter<VO> adapter;
	
	public ReportQueryHandler(BaseActivity activity, SpecificAdapter<VO> adapter) {
		super(activity);
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case HandlerCode.REPORT_HAVE_DATA:
			// msg.obj must be a List of VO for this code.
			List<VO> lv = (List<VO>) msg.obj;
			adapter.reload(lv);
			break;
		case HandlerCode.REPORT_NO_DATA:
			activity.toast("无下级区域");
			break;
		}
	}
}
