/*
 * Looks up the user bound to this device's IMEI on the server and brings the local user in line
 * with the answer. An empty reply deletes the local user and sends CHECK_NO_USER_INFO. Otherwise
 * the user is saved and sent with CHECK_HAVE_USER_INFO. When the server state is 5, the server's
 * fields are replaced by the locally stored user, or by a blank user if none is stored, with the
 * state set to 5.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;
import android.text.TextUtils;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.UserNewService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * 根据IMEI获取用户信息
 */
public class PullUserThread extends BaseThread {

	private UserNewService service;

	public PullUserThread(BaseHandler handler) {
		super(handler);
		service = ServiceFactory.getService(UserNewService.class);
	}

	@Override
	public void run() {
		try {
			// The device parameters are built from the handler's activity.
			DeviceParameters dp = DeviceParameters.instance(handler
					.getActivity());
			String imei = dp.getImei();
			ServiceResponse resp = service.getUserInfoByImei(imei);
			if (resp.isSuccess()) {
				String content = resp.getContent().toString();
				if (TextUtils.isEmpty(content)) {
					// 服务器没有该用户
					new UserManager().delete();
					handler.sendEmptyMessage(CHECK_NO_USER_INFO);
				} else {
					UserInfo user = new UserInfo();
					JSONObject json = new JSONObject(content);
					user = (UserInfo) user.fromJSON(json);
					try {
						// getState returns a boxed Integer here; a null state throws
						// NullPointerException, which the inner catch reports as SAVE_USER_FAIL.
						if (user.getState().intValue() == 5) {
							// 状态为5时，从本地获取用户信息
							user = new UserManager()
									.getUser();
							if (user == null) {
								user = new UserInfo();
							}
							user.setState(5);
						}
						new UserManager()
								.saveUser(user);
						Message msg = new Message();
						msg.what = CHECK_HAVE_USER_INFO;
						msg.obj = user;
						handler.sendMessage(msg);
					} catch (Exception e) {// 用户存储失败
						// Any failure inside this block, including parse of state or the local
						// lookup, is reported as SAVE_USER_FAIL rather than through tipException.
						handler.sendEmptyMessage(SAVE_USER_FAIL);
					}
				}

			} else {
				tipException(new ServiceException(resp.getMessage()));
			}

		} catch (Exception e) {
			tipException(e);
		}
	}
}
