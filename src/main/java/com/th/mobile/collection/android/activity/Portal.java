/*
 * Startup activity that checks whether login is allowed before anything else runs. After
 * registering the application object, it builds the initializers and the updater. If login is
 * refused, it shows a non-cancelable dialog that finishes the activity. Otherwise it creates the
 * app directory, copies the database file, builds the view and checks for a newer version on a
 * background thread, which signals the main-thread handler so the update dialog can be shown.
 */
package com.th.mobile.collection.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.componet.Initializer;
import com.th.mobile.collection.android.componet.LoginInterceptor;
import com.th.mobile.collection.android.componet.PortalInitializer;
import com.th.mobile.collection.android.componet.Update;
import com.th.mobile.collection.android.util.Debug;

public class Portal extends BaseActivity {
	private Initializer initializer;//初始化程序（公共资源）
	private PortalInitializer portalInitializer;//初始化
	private LoginInterceptor li;//登陆拦截器
	private Update update;//升级
	
	/**
	 * Created during construction on the main thread with no Looper argument, so handleMessage
	 * runs there and may show a dialog; only what == 1 does anything, and 0 (no update or no
	 * answer) is ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==1){
				update.showUpdateDialog();
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_portal);
		//将application类从应用上下文中取出
		ScpipApplication.set(app);
		// Must come first, because the steps below use initializer, portalInitializer and update.
		bulid();
		// When login is refused, none of the setup below runs.
		if(canLogin()){
			initializer.makeAppDir();
			initializer.copyDBFile();
			portalInitializer.viewInit();
			//检查版本
			checkVersion();
		}
	}

	private void checkVersion() {
		try{
			// update.checkVersion runs off the main thread. The surrounding catch only covers
			// creating and starting the thread; an exception thrown inside run() is not caught
			// there.
			new Thread(){
				@Override
				public void run() {
					Debug.log("start check version");
					//检查是否有新版本
					if(update.checkVersion()){
						handler.sendEmptyMessage(1);
					}else{
						handler.sendEmptyMessage(0);
					}
				};
			}.start();
		}catch(Exception e){
			Debug.e(e);
			//表示未能获取到版本信息
			handler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * 初始化
	 */
	private void bulid(){
		initializer = new Initializer(Portal.this);
		portalInitializer = new PortalInitializer(Portal.this);
		update = new Update(this);
	}
	/* 重构主页面显示 */
	@Override
	protected void onRestart() {
		//构造主页面菜单
		super.onRestart();
		// Runs each time the activity comes back after being stopped, so the menu is rebuilt from
		// current data.
		portalInitializer.viewInit();
	}
	
	/**
	 * 登录检查
	 * @return
	 */
	private boolean canLogin(){
		// A null message means login is allowed. Any other text is shown in a non-cancelable
		// dialog, and false is returned at once, before the user answers, so onCreate skips setup.
		boolean ok = false;
		li = new LoginInterceptor(activity);
		String msg = li.getLoginMsg();
		if(msg != null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(msg);
			builder.setTitle("提示");
			builder.setCancelable(false);
			builder.setPositiveButton("确认",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Portal.this.finish();
						}
					});
			builder.create().show();
		}else{
			ok = true;
		}
		return ok;
	}
}
