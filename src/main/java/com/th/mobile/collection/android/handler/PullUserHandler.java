/*
 * Applies the result of checking for a locally registered user to the login form and the
 * PortalTips area. A found user is displayed, and the form is locked or unlocked by the user's
 * state, with a tip for states 1, 3, 4 and 5. When no user is found, stored data is deleted, an
 * empty form is shown unlocked and the user is asked to register. A save failure unlocks the form
 * and warns about the memory card. Errors go to the base handling and then to PortalTips.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.LoginControl;
import com.th.mobile.collection.android.componet.PortalTips;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.UserInfo;

public class PullUserHandler extends BaseHandler {

	private PortalTips pt;
	private LoginControl lt;

	public PullUserHandler(BaseActivity activity, PortalTips pt) {
		super(activity);
		// The handler builds its own LoginControl over the activity instead of taking one from the
		// caller.
		lt = new LoginControl(activity);
		this.pt = pt;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// The cast happens before the switch, so msg.obj must be a UserInfo or null for every
		// code; only the found-user case reads it.
		UserInfo user = (UserInfo) msg.obj;

		switch (msg.what) {
		case HandlerCode.CHECK_HAVE_USER_INFO:

			// Only state 5 unlocks the form. A state outside 0, 1, 3, 4 and 5, such as 2, changes
			// nothing on screen.
			switch (user.getState()) {
			case 0:
				pt.clear();
				lt.displayUserInfo(user);
				lt.lock();
				break;
			case 1:
				pt.clear();
				lt.displayUserInfo(user);
				lt.lock();
				pt.showTips("当前账号被禁用", 4);
				break;
			case 3:
				pt.clear();
				lt.displayUserInfo(user);
				lt.lock();
				pt.showTips("帐号待审核", 4);
				break;
			case 4:
				pt.clear();
				lt.displayUserInfo(user);
				lt.lock();
				pt.showTips("申请被拒绝", 4);
				break;
			case 5:
				pt.clear();
				lt.displayUserInfo(user);
				lt.unlock();
				pt.showTips("已经解除绑定", 4);
				break;
			}
			break;

		case HandlerCode.CHECK_NO_USER_INFO:
			try {
				// A failed delete is only logged, so the form is reset either way.
				new UserManager().delete();
			} catch (Exception e) {
				Debug.e(e);
			}
			lt.displayUserInfo(new UserInfo());
			lt.unlock();
			pt.showTips("本机尚未注册，请填写用户信息", 4);
			break;
		case HandlerCode.SAVE_USER_FAIL:
			lt.unlock();
			pt.showTips("保存用户信息失败，请确认内存卡是否完好", 4);
			break;
		}
	}
	
	@Override
	public void dealException(Throwable e) {
		super.dealException(e);
		pt.exception(e);
	}
}
