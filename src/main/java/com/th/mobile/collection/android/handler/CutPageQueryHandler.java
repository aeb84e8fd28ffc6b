/*
 * Drives a paged list. sendData classifies a page by comparing its size with Config.getCount():
 * with a page size of 20, 20 rows give HAVE_MORE_DATA, 7 give NO_MORE_DATA and 0 give NO_DATA.
 * handleMessage then appends or reloads the adapter, shows or hides the footer, and switches to
 * the no-data background.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;
import com.th.mobile.collection.android.componet.CutPageListView;
import com.th.mobile.collection.android.config.Config;

import java.util.List;

/**
 * 分页查询处理组件
 *
 */
public class CutPageQueryHandler<T> extends BaseHandler {

	private SpecificAdapter<T> adapter;
	private CutPageListView cplv;
	/**
	 * Page size read once at construction and used by sendData to decide whether more pages may
	 * follow.
	 */
	private int count;
	
	public CutPageQueryHandler(BaseActivity activity, SpecificAdapter<T> adapter, CutPageListView cplv) {
		super(activity);
		this.count = Config.getCount();
		this.adapter = adapter;
		this.cplv = cplv;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The refresh ends and the normal background is restored for every message, errors
		// included.
		cplv.onRefreshComplete();
		cplv.setBackgroundResource(R.drawable.list_view_bg);
		if (msg.obj != null) {
			@SuppressWarnings("unchecked")
			List<T> data = (List<T>) msg.obj;
			// arg1 1 appends a further page; 0 replaces the list.
			if (msg.arg1 == 1) {
				adapter.addItems(data);
			} else {
				adapter.reload(data);
			}
			switch (msg.what) {
			case HandlerCode.HAVE_MORE_DATA://查出记录==限定显示个数
				cplv.showFoot();
				break;
			case HandlerCode.NO_MORE_DATA:
				cplv.hideFoot();
				break;
			case HandlerCode.NO_DATA:
				cplv.hideFoot();
				break;
			}
			// Counts cplv's adapter, not the data adapter; a count of exactly 1 selects the
			// no-data background.
			if (cplv.getAdapter().getCount() == 1) {
				cplv.setBackgroundResource(R.drawable.no_data_bg);
			}
		}
	}

	public void sendData(List<T> data, boolean append) {
		Message msg = Message.obtain();
		msg.obj = data;
		if (append) {
			msg.arg1 = 1;
		} else {
			msg.arg1 = 0;
		}
		// data must be non-null, since its size is read.
		if(data.size() == 0) {//数据查完
			msg.what = HandlerCode.NO_DATA;
		} else if (data.size() < count) {//未满一页
			msg.what = HandlerCode.NO_MORE_DATA;
		} else {//有下一页
			msg.what = HandlerCode.HAVE_MORE_DATA;
		}
		sendMessage(msg);
	}
	
	@Override
	protected void dealException(Throwable e) {
		// After the base shows its toast, the pull-to-refresh state is ended so the list is not
		// left spinning.
		super.dealException(e);
		cplv.onRefreshComplete();
	}
}
