/*
 * Fills the paged list of people to assist from query results. super.handleMessage is not called.
 * Instead, progress, refresh state and background are reset for every message, and EX is passed to
 * dealException. Otherwise, arg1 equal to 1 appends a page, while any other value replaces the
 * list. The code then decides whether the footer shows, and XC_NO_PEOPLE also opens an XcHzDialog.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.componet.XcHzDialog;
import com.th.mobile.collection.android.vo.item.XcPeopleItem;

import java.util.List;

public class QueryXcPeopleHandler extends
		CutPageQueryHandler<XcPeopleItem> {

	private SpecificAdapter<XcPeopleItem> adapter;
	private CutPageListView cplv;

	public QueryXcPeopleHandler(BaseActivity activity,
			SpecificAdapter<XcPeopleItem> adapter,
			CutPageListView cplv) {
		super(activity, adapter, cplv);
		this.adapter = adapter;
		this.cplv = cplv;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		cplv.onRefreshComplete();
		cplv.setBackgroundResource(R.drawable.list_view_bg);
		if (msg.what == HandlerCode.EX) {
			super.dealException((Throwable) msg.obj);
		} else if (msg.obj != null) {
			@SuppressWarnings("unchecked")
			List<XcPeopleItem> data = (List<XcPeopleItem>) msg.obj;

			if (msg.arg1 == 1) {
				adapter.addItems(data);
			} else {
				adapter.reload(data);
			}
			switch (msg.what) {
			case HandlerCode.XC_SUCCESS:
				cplv.showFoot();
				break;

			case HandlerCode.XC_PIP_DEAL:
				cplv.hideFoot();
				break;

			case HandlerCode.XC_NO_PEOPLE:
				cplv.hideFoot();
				new XcHzDialog(activity, this).show();
				break;
			}
			// Example: reloading with an empty list leaves a count of 1, so the no-data background
			// is shown.
			if (cplv.getAdapter().getCount() == 1) {// 只有foot_ll一条记录
				cplv.setBackgroundResource(R.drawable.no_data_bg);
			}
		}
	}
}
