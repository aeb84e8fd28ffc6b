package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.SpecificAdapter;

/**
 * 签到处理类
 */
public class RegisterHandler<E> extends BaseHandler {

	private SpecificAdapter<E> adapter;
	/**
	 * The row that was processed; it is removed on any code other than GO_ON.
	 */
	private E temp;
	
	public RegisterHandler(BaseActivity activity, SpecificAdapter<E> adapter, E temp) {
		super(activity);
		this.adapter = adapter;
		this.temp = temp;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// BaseHandler has already turned EX into GO_ON, so every other code counts as success.
		if (msg.what != HandlerCode.GO_ON) {
			activity.toast("处理成功");
			adapter.remove(temp);
		}
	}
	
}
