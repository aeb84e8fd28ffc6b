/*
 * Sets up the login portal screen: it builds the tip area, the LoginControl that binds the login
 * form, and a pull-user thread whose handler reports back through the same tips. viewInit clears
 * old tips, prefills and locks the form from a stored user, shows a progress message and starts
 * the pull thread, then writes the app version text. Setup errors while reading the user are only
 * logged and shown as a tip.
 */
package com.th.mobile.collection.android.componet;

import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.constant.UserState;
import com.th.mobile.collection.android.handler.BaseHandler;
import com.th.mobile.collection.android.handler.PullUserHandler;
import com.th.mobile.collection.android.thread.BaseThread;
import com.th.mobile.collection.android.thread.PullUserThread;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.UserInfo;

public class PortalInitializer {
	
	private BaseActivity activity;
	private PortalTips pt;
	private LoginControl loginControl;
	private BaseHandler pullUserHandler;
	private BaseThread pullUserThread;

	/**
	 * LoginControl attaches its click listener to the login button here, so creating this object
	 * is enough to make the login button active.
	 */
	public PortalInitializer(BaseActivity activity)  {
		this.activity = activity;
		pt = new PortalTips(activity);
		loginControl = new LoginControl(activity);
		pullUserHandler = new PullUserHandler(activity, pt);
		pullUserThread = new PullUserThread(pullUserHandler);
	}

	public void viewInit() {
		pt.clear();
		displayUserInfo();
		showSoftVersions();
	}
	
	private void displayUserInfo(){
		try{
			UserInfo user =  new UserManager().getUser();
			// Without a stored user the fields stay editable; the pull thread still runs either
			// way.
			if(user!=null){
				loginControl.displayUserInfo(user);
				loginControl.lock();
			}
			// The progress message is shown before the thread starts, so its handler is the one
			// expected to close it when the pull finishes.
			activity.showProgress("初始化中，请稍等");
			pullUserThread.start();
		}catch (Exception e) {
			Debug.e(e);
			pt.showTips("获取用户信息失败", 4);
		}
	}

	private void showTipsByState(Integer state) {
		if (state != null) {
			if (state == UserState.WAIT_AUDIT) {
				loginControl.lock();
				pt.showTips("账号审核中", 4);
			}else if(state == UserState.NORMAL){
				loginControl.lock();
			}
			else {
				loginControl.unlock();
				switch (state) {
				case UserState.FORBIDDEN:
					pt.showTips("当前账号被禁用", 4);
					break;
				case UserState.PIP_FORBIDDEN:
					pt.showTips("PIP账号被禁用", 4);
					break;
				case UserState.REFUSED:
					pt.showTips("申请被拒绝", 4);
					break;
				case UserState.UNBINDING:
					pt.showTips("已经解除绑定", 4);
					break;

				
				case UserState.USER_NOT_EXIST:
					pt.showTips("PIP用户不存在，请确认", 4);
					break;

				case UserState.USER_ALREADY_BINDING:
					pt.showTips("PIP账号已绑定，请向系统管理员申请解除绑定",
							4);
					break;

				case UserState.DEVICE_ALREADY_BINDING:
					pt.showTips("当前设备已绑定，请向系统管理员申请解除绑定",
							4);
					break;

				case UserState.PHONENUM_ALREADY_BINDING:
					pt.showTips("手机号已被绑定，请向系统管理员申请解除绑定",
							4);
					break;
				case UserState.NOT_MATCHING:
					pt.showTips("用户帐号，设备，手机号码不匹配", 4);
					break;
				case UserState.NOT_SAME_IMSI:
					pt.showTips("SIM卡与注册时不一致", 4);
					break;
				case UserState.IMSI_ALREADY_BINDING:
					pt.showTips("SIM卡已经被绑定",
							4);
					break;
				}
			}
		}
	}
	
	private void showSoftVersions(){
		TextView text = (TextView) activity.findViewById(R.id.login_soft_versions);
		// The label text is "ver:" followed by the version that AppUtil reads for this activity.
		text.setText("ver:"+AppUtil.getApkVersion(activity));
	}
}
