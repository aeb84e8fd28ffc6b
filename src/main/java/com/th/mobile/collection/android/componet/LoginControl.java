/*
 * Drives the login screen: it reads the code, user name, password and phone fields, validates them
 * and fills a shared UserInfo, then runs the login. A click validates first, then disables the
 * button and starts a background thread that asks the server whether the user is exempt. That
 * thread posts to the handler h, which starts either the plain login thread or the CSP
 * verification thread. Those threads' handlers get this object back and report through failed or
 * success. lock and unlock freeze or free the identity fields, and displayUserInfo prefills them
 * from a stored user.
 */
package com.th.mobile.collection.android.componet;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.device.DeviceParameters;
import com.th.mobile.collection.android.handler.CspVerifyHanlder;
import com.th.mobile.collection.android.handler.LoginHandler;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.thread.CspVerifyThread;
import com.th.mobile.collection.android.thread.LoginThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.sys.UserInfo;
import com.th.mobile.collection.server.service.UserNewService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

public class LoginControl implements OnClickListener {
	
	private BaseActivity activity;
	private PortalTips pt;
	private EditText userName;
	private EditText pwd;
	private EditText bh;
	private EditText tel;
	private ImageView loginBtn;
	/**
	 * Filled by validate and passed to both login paths, so every login attempt carries the values
	 * of the last successful validation.
	 */
	private UserInfo user = new UserInfo();
	private UserManager um = new UserManager();
	/**
	 * Starts true and is only overwritten when the exemption check succeeds; a failed check keeps
	 * the previous value, which on the first attempt means the plain login path.
	 */
	private boolean isExem = true;
	
	public LoginControl(BaseActivity activity) {
		this.activity = activity;
		this.pt = new PortalTips(activity);
		userName = (EditText) activity.findViewById(R.id.login_username);
		pwd = (EditText) activity.findViewById(R.id.login_pwd);
		bh = (EditText) activity.findViewById(R.id.login_bh);
		tel = (EditText) activity.findViewById(R.id.login_tel);
		loginBtn = (ImageView) activity.findViewById(R.id.login);
		loginBtn.setOnClickListener(this);
	}

	public void logining() {
		pt.showTips("登录中", 0);
		// The button and password are disabled until failed re-enables them, which stops a second
		// click from starting another login while one runs.
		loginBtn.setEnabled(false);
		pwd.setEnabled(false);
	}
	
	public void failed(String msg) {
		pt.showTips(msg, 4);
		loginBtn.setEnabled(true);
		pwd.setEnabled(true);
	}
	
	public void success() {
		pt.showTips("登录成功！", 4);
		// The password stays disabled from logining and the button is disabled again, so a
		// successful login cannot be repeated from this screen.
		loginBtn.setEnabled(false);
		pt.clear();
	}

	@Override
	public void onClick(View v) {
		try{
			if (validate()) {
				logining();
				// check the exemption in the background, then continue the login on the handler
				new Thread() {
					@Override
					public void run() {
						UserNewService service = ServiceFactory.getService(UserNewService.class);
						try{
							ServiceResponse resp = service.checkExemption(user.getBh(), user.getUserName());
							if(resp.isSuccess()){
								// Boolean.parseBoolean gives true only for "true" in any case; any
								// other content marks the user as not exempt and sends them to CSP
								// verification.
								isExem = Boolean.parseBoolean(resp.getContent().toString());
							}
							// Both the success path and the exception path post the same message,
							// so the login always proceeds, even when the exemption check fails.
							h.sendEmptyMessage(0);
						}catch(Exception e){
							h.sendEmptyMessage(0);
						}
					}
				}.start();
			}
		}catch(Exception e){
			Debug.e(e);
			pt.showTips("登录异常，请稍后再试", 4);
		}
	}

	/**
	 * Checks fields in a fixed order and stops at the first problem, so only one field is
	 * highlighted at a time; only the password and phone-length cases also show a tip. It returns
	 * true only when every field is filled, the phone has 11 characters and the device reports an
	 * IMEI. In that case user holds the trimmed values, the IMEI, IMSI and stored state.
	 */
	private boolean validate() throws Exception {
		boolean result = false;
		String bhText = ViewUtil.getValue(bh);
		String name = ViewUtil.getValue(userName);
		String pwedText = ViewUtil.getValue(pwd);
		String telText = ViewUtil.getValue(tel);
		if (TextUtils.isEmpty(bhText)) {
			bh.setHintTextColor(Color.RED);
		} else if (TextUtils.isEmpty(name)) {
			userName.setHintTextColor(Color.RED);
		} else if (TextUtils.isEmpty(pwedText)) {
			pwd.setHintTextColor(Color.RED);
			pt.showTips("请输入密码", 4);
		} else if(TextUtils.isEmpty(telText)){
			tel.setHintTextColor(Color.RED);
		}else if(tel.length()!=11){
			tel.requestFocus();
			tel.setHintTextColor(Color.RED);
			pt.showTips("电话号码不足11位", 4);
		} else {
			user.setUserName(name.trim());
			user.setBh(bhText.trim());
			user.setPwd(pwedText.trim());
			user.setTel(telText.trim());
			user.setImei(DeviceParameters.instance(activity).getImei());
			user.setImsi(DeviceParameters.instance(activity).getImsi());
			user.setState(um.getState());
			if(TextUtils.isEmpty(user.getImei())){
				pt.showTips("无法获取设备IMEI号\n请重试或重启手机", 4);
			}else{
				result = true;
			}
			
		}

		return result;
	}
	
	public void displayUserInfo(UserInfo user){
		bh.setText(user.getBh());
		userName.setText(user.getUserName());
		tel.setText(user.getTel());
	}

	public void unlock() {
		tel.setEnabled(true);
		tel.setBackgroundColor(Color.WHITE);
		bh.setEnabled(true);
		bh.setBackgroundColor(Color.WHITE);
		userName.setEnabled(true);
		userName.setBackgroundColor(Color.WHITE);
	}

	public void lock() {
		bh.setEnabled(false);
		bh.setBackgroundColor(Color.LTGRAY);
		userName.setEnabled(false);
		userName.setBackgroundColor(Color.LTGRAY);
		tel.setEnabled(false);
		tel.setBackgroundColor(Color.LTGRAY);	
	}
	
	/**
	 * Created when this object is built, so handleMessage runs on that thread's looper. This lets
	 * the login threads be started outside the background check thread.
	 */
	private Handler h = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try{
			if(isExem){
				activity.execute(new LoginThread(user, new LoginHandler(activity, LoginControl.this)));
			}else{
				activity.execute(new CspVerifyThread(new CspVerifyHanlder(activity, LoginControl.this), user));
			}
			}catch (Exception e) {
				failed(e.getMessage());
			}
		}
	};
	
	public UserInfo getUser() {
		return user;
	}

}
