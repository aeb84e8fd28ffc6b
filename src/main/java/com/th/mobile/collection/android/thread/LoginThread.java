/*
 * Logs a user in off the UI thread. It hashes the password, sends the user as JSON to the login
 * service, parses the returned user, and lets parseUser decide what to store locally. The returned
 * state number becomes the message what, so the handler branches on it. Failed replies and
 * exceptions go to tipException.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;

import com.th.mobile.collection.android.componet.UserManager;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.PFSecurityUtil;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.UserNewService;
import com.th.mobile.collection.server.service.core.ServiceException;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import org.json.JSONObject;

/**
 * 登录线程
 */
public class LoginThread extends BaseThread {
	private UserNewService service;
	private UserInfo user;
	private UserManager um;

	public LoginThread(UserInfo user, BaseHandler handler) {
		super(handler);
		this.user = user;
		service = ServiceFactory.getService(UserNewService.class);
		this.um = new UserManager();
	}

	@Override
	public void run() {
		try {
			if (user.getPwd() != null) {
				// The passed-in UserInfo now holds the digest, so running this thread again on the
				// same object would hash the digest a second time.
				user.setPwd(PFSecurityUtil.getDigest(user.getPwd()));
			}
			ServiceResponse resp = service.login(user.toJSON());
			Message msg = new Message();
			if (resp.isSuccess()) {
				// This local variable shadows the field; the field still holds the submitted
				// credentials.
				UserInfo user = new UserInfo();
				String content = resp.getContent().toString();
				JSONObject json = new JSONObject(content);
				user = (UserInfo) user.fromJSON(json);
				msg.what = parseUser(user);
				handler.sendMessage(msg);
			} else {
				tipException(new ServiceException(resp.getMessage()));
			}
		} catch (Exception e) {
			tipException(e);
		}
	}

	/**
	 * States 0, 3 and 5 save the whole returned user, state 6 changes nothing locally, and any
	 * other state only updates the stored state. Example: a reply with state 2 calls
	 * updateState(2), and the handler receives what 2.
	 */
	private int parseUser(UserInfo user) throws Exception {
		int state = user.getState();
		switch (state) {
		case 0:
		case 3:
			um.saveUser(user);
			break;
		case 6:
			break;
		default:
			if (state == 5) {
				user.setState(state);
				um.saveUser(user);
			} else {
				um.updateState(state);
			}
		}
		return state;
	}
}
