/*
 * Handles a phone-number check done before login. EX reports failure to loginControl. A reply
 * string of "0" continues to a LoginThread run through the activity, whose LoginHandler shares the
 * same loginControl. Any other reply is shown as the failure text, with progress dismissed and the
 * control unlocked.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.LoginControl;
import com.th.mobile.collection.android.thread.LoginThread;

/**
 * 登录处理
 */
public class CspVerifyHanlder extends BaseHandler {

	private LoginControl loginControl;
	
	public CspVerifyHanlder(BaseActivity activity, LoginControl loginControl) {
		super(activity);
		this.loginControl = loginControl;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The base handleMessage is not called, so on EX progress stays up and loginControl is not
		// unlocked here.
		if(msg.what == HandlerCode.EX) {
			loginControl.failed("手机号码验证异常");
		} else {
			String reMsg = (String)msg.obj;
			if("0".equals(reMsg)) {//验证成功
				//继续登录
				try {
					// Progress stays open here because login continues in LoginHandler.
					activity.execute(new LoginThread(loginControl.getUser(), new LoginHandler(activity, loginControl)));
				} catch (Exception e) {
					activity.dismissProgress();
					loginControl.failed(e.getMessage());
				}
			} else {//验证失败
				activity.dismissProgress();
				loginControl.failed(reMsg);
				// Unlocked only on rejection so the user can try again.
				loginControl.unlock();
			}
		}
	}
}
