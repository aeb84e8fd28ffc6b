/*
 * On a new-version message, parses the version from obj, shows a non-cancellable progress and
 * starts a DownloadItemThread reporting to a DownloadItemHandler; other codes are ignored.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.thread.BaseThread;
import com.th.mobile.collection.android.thread.DownloadItemThread;

/**
 * 校验code版本
 */
public class CheckItemVersionHandler extends BaseHandler {

	public CheckItemVersionHandler(BaseActivity activity) {
		super(activity);
	}
	
	@Override
	public void handleMessage(Message msg) {
		// BaseHandler.handleMessage is not called, so progress is not dismissed and EX is not
		// routed from here.
		switch(msg.what) {
		case HandlerCode.CHECK_ITEM_HAVE_NEW_VERSION:
			activity.showProgress("检测到代码表更新，开始下载", false);
			// obj must hold a decimal integer string; anything else throws NumberFormatException.
			final int version = Integer.parseInt(msg.obj.toString());
			BaseThread bt = new DownloadItemThread(new DownloadItemHandler(activity), version);
			bt.start();
			break;
		}
	}
	
	@Override
	protected void dealException(Throwable e) {
		activity.toast("检测代码表失败");
	}
}
