/*
 * After base processing, treats any non-null obj as a handled item of type E, removes it from the
 * adapter and toasts success.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;

/**
 * 任务组件
 *
 */
public class BusiHandler<E> extends BaseHandler {

	private SpecificAdapter<E> adapter;
	
	public BusiHandler(BaseActivity activity, SpecificAdapter<E> adapter) {
		super(activity);
		this.adapter = adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The base clears obj on EX messages, so an error never removes an item.
		super.handleMessage(msg);
		if(msg.obj != null) {
			@SuppressWarnings("unchecked")
			E item = (E)msg.obj;
			adapter.remove(item);
			activity.toast("处理成功");
		}
	}
}
