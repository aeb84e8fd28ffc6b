/*
 * Runs device verification for a user off the UI thread, using the user's phone number and IMEI.
 * Without a stored link id it activates first, and only when activation returns null does it
 * re-read the link id from Config and approve. With a stored link id it approves directly. The
 * resulting string, null included, is sent as msg.obj with what left at 0.
 */
package com.th.mobile.collection.android.thread;

import android.os.Message;
import android.text.TextUtils;

import com.th.mobile.collection.android.api.CspVerify;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.vo.sys.ApproveVo;
import com.th.mobile.collection.android.vo.sys.UserInfo;

public class CspVerifyThread extends BaseThread {
	private UserInfo user;

	public CspVerifyThread(BaseHandler handler, UserInfo user) {
		super(handler);
		this.user = user;
	}

	@Override
	public void run() {
		CspVerify verify = new CspVerify();
		try {
			String linkid = Config.getLinkId();
			ApproveVo vo = new ApproveVo(user.getTel(),user.getImei());
			String result;
			if(TextUtils.isEmpty(linkid)){
				result = verify.activate(vo);
				if(result == null){//激活操作(运行在非UI线程)
					vo.setLinkid(Config.getLinkId());
					result = verify.approve(vo);//认证(运行在非UI线程)
				}
			}else{
				vo.setLinkid(linkid);
				result = verify.approve(vo);//认证(运行在非UI线程)
			}
			Message msg = new Message();
			msg.obj = result;
			handler.sendMessage(msg);
		} catch (Exception e) {
			tipException(null);
		}
	}
}
