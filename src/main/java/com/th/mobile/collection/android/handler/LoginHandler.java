/*
 * Turns the login outcome code in msg.what into a message on the LoginControl and decides whether
 * its inputs stay locked. Success saves the user's role, opens Index and finishes the login
 * screen. Codes 1 to 14 each show a fixed text, and most then lock or unlock the inputs. Any
 * exception thrown while handling is shown through tips.failed rather than propagated.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;
import android.text.TextUtils;

import com.th.mobile.collection.android.activity.Index;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.componet.LoginControl;
import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.core.ServiceException;

public class LoginHandler extends BaseHandler {
	private LoginControl tips;
	private UserManager um = new UserManager();

	public LoginHandler(BaseActivity activity, LoginControl tips) {
		super(activity);
		this.tips = tips;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			Debug.log("longin handler:" + msg.what);
			// The user is read on every message, before the code is checked, so an error loading
			// the user is reported through the catch even for failure codes.
			UserInfo user = um.getUser();
			if (msg.what == HandlerCode.LOGIN_SUCCESS) {
				tips.success();
				// The role is stored as a string by concatenating it with an empty string.
				um.saveRole(um.getRole(user) + "");
				activity.skip(Index.class);
				// Finishing removes the login screen, so Back from Index does not return to it.
				activity.finish();
			} else if (msg.what == 8) {// 登录的PIP账号已经绑定其他设备
				tips.failed("PIP账号已绑定，请向系统管理员申请解除绑定");
				tips.unlock();
			} else if (msg.what == 9) {// 登录设备已经绑定其他pip账号
				tips.failed("当前设备已绑定，请向系统管理员申请解除绑定");
				tips.unlock();
			} else if (msg.what == 10) {// 该imei被其他PIP账号绑定
				tips.failed("手机号已被绑定，请向系统管理员申请解除绑定");
				tips.unlock();
			} else if (msg.what == 11) {
				tips.failed("登录失败，用户帐号，设备，手机号码不匹配");
				tips.unlock();
			} else if (msg.what == 6) {
				// A wrong password neither locks nor unlocks, so the inputs keep their current
				// state.
				tips.failed("密码输入错误");
			} else if (msg.what == 7) {
				tips.failed("PIP用户不存在，请确认");
				tips.unlock();
			} else if (msg.what == 5) {
				tips.failed("当前帐号已解除绑定，请重新绑定");
				tips.unlock();
			} else if (msg.what == 3) {
				// Pending review, and codes 12, 13 and 14, lock the inputs; the other failure
				// codes unlock them.
				tips.failed("账号待审核");
				tips.lock();
			} else if (msg.what == 1) {
				tips.failed("该账号禁止使用，请联系系统管理员");
				tips.unlock();
			} else if (msg.what == 2) {
				tips.failed("PIP账号被禁用，请联系系统管理员");
				tips.unlock();
			} else if (msg.what == 4) {
				tips.failed("拒绝注册，请联系系统管理员");
				tips.unlock();
			} else if (msg.what == 5) {
				tips.failed("解除绑定状态");
				tips.unlock();
			} else if (msg.what == 12) {
				tips.failed("注册成功，请登录");
				tips.lock();
			} else if (msg.what == 13) {
				tips.failed("SIM卡与注册时不一致");
				tips.lock();
			} else if (msg.what == 14) {
				tips.failed("SIM卡已经被绑定");
				tips.lock();
			}
		} catch (Exception e) {
			tips.failed(e.getMessage());
		}

	}

	@Override
	public void dealException(Throwable e) {
		Debug.e(e);
		// Example: a ServiceException with an empty message shows the generic server error text,
		// while any other exception shows its own message as it is.
		if (e instanceof ServiceException
				&& TextUtils.isEmpty(e.getMessage())) {
			tips.failed("服务器异常，请稍后再试");
		} else {
			tips.failed(e.getMessage());
		}
	}

}
