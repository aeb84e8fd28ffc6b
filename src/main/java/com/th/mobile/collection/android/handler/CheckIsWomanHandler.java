/*
 * Checks whether a person has a woman card: progress is shown when the handler is built, then the
 * reply either toasts a miss or opens the dialog with the string in obj.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.FloatRegisterDialog;

/**
 * 验证是否妇女
 */
public class CheckIsWomanHandler extends BaseHandler {

	private FloatRegisterDialog<?, ?> dialog;
	
	public CheckIsWomanHandler(BaseActivity activity, FloatRegisterDialog<?, ?> dialog) {
		super(activity);
		// Progress starts at construction, so the handler should be created just before the check
		// runs.
		activity.showProgress("处理中，请稍候...");
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.dismissProgress();
		// Other codes, including the GO_ON left by an error, fall through with no action.
		switch(msg.what) {
		case HandlerCode.CHECK_WOMAN_FALSE:
			activity.toast("此人没有建育龄妇女卡片");
			break;
		case HandlerCode.CHECK_WOMAN_TRUE:
			String pbh = (String)msg.obj;
			dialog.show(pbh);
			break;
		}
	}
}
