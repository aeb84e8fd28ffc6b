/*
 * On QUERY_WIS_TODO_SUCCESS, replaces the list's adapter with a new WisTodoItemAdapter over the
 * raw List in msg.obj. Other codes do nothing after the base handling.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;
import android.widget.ListView;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.adapter.WisTodoItemAdapter;

import java.util.List;

public class WisTodoHandler extends BaseHandler {

	private ListView todoList;

	public WisTodoHandler(BaseActivity activity, ListView todoList) {
		super(activity);
		this.todoList = todoList;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case HandlerCode.QUERY_WIS_TODO_SUCCESS:
			// A fresh adapter is built for each result rather than reloading the old one.
			todoList.setAdapter(new WisTodoItemAdapter(activity, (List) msg.obj));
			break;
		}
	}
}
