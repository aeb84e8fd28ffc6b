/*
 * Shows the signed-in user's settings and tools. onCreate first reads the cached user and shows
 * the name, region and phone. It then shows the list page size and the region and code version
 * numbers, and wires the buttons for version checks, clearing regions, the update log and password
 * change. The app-update check runs on a plain Thread and reports back through the handler field,
 * so the update dialog opens on the thread that created this activity. changePassword needs the
 * user field that showUserInfo fills.
 */
package com.th.mobile.collection.android.activity.settings;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.cache.Cache;
import com.th.mobile.collection.android.cache.dbcache.VoCache;
import com.th.mobile.collection.android.componet.Update;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.constant.CacheKey;
import com.th.mobile.collection.android.dao.impl.RegionDaoImpl;
import com.th.mobile.collection.android.handler.CheckItemVersionHandler;
import com.th.mobile.collection.android.handler.CheckRegionVersionHandler;
import com.th.mobile.collection.android.task.busi.ModifyPasswordTask;
import com.th.mobile.collection.android.thread.CheckItemVersionThread;
import com.th.mobile.collection.android.thread.CheckRegionVersionThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.PFSecurityUtil;
import com.th.mobile.collection.android.util.ViewUtil;
import com.th.mobile.collection.android.vo.sys.UserInfo;

import org.json.JSONObject;

/**
 * 设置
 */
public class Settings extends BaseActivity {

	/**
	 * Filled from the cache by showUserInfo; changePassword reads its user name and bh, so it must
	 * be set before the password dialog is submitted.
	 */
	private UserInfo user;
	private Cache<UserInfo> cacheVo = new VoCache<UserInfo>();
	private Update up;
	
	/**
	 * Created during field initialisation on the activity's thread, so handleMessage runs there.
	 * Only what == 1 (an update is available) does anything; 0 is sent for "no update" or a failed
	 * check and is ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				up.showUpdateDialog();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_con_settings);
		initTitle();
		up = new Update(this);
		// One try covers every setup step. If any step throws, the exception is logged and the
		// later steps are skipped, so their buttons stay without listeners.
		try {
			showUserInfo();
			setCount();
			updateRegion();
			updateCode();
			showSoftVersions();
			updateSoftVersions();
			updateReigon();
			watchUpdateLog();
		} catch (Exception e) {
			Debug.e(e);
		}
		
	}
	
	/**
	 * 显示用户信息
	 * @throws Exception
	 */
	private void showUserInfo() throws Exception{
		// The cached result is used without a null check. A missing user makes the following lines
		// throw, and onCreate's catch handles it.
		user = cacheVo.getCacheObject(CacheKey.USER, UserInfo.class);
		TextView name = (TextView) findViewById(R.id.settings_show_name);
		TextView region = (TextView) findViewById(R.id.settings_show_region);
		TextView tel = (TextView) findViewById(R.id.settings_show_tel);

		name.setText("账号：" + user.getUserName());
		region.setText("区域：" + user.getRegion().getName());
		tel.setText("电话：" + user.getTel());
	}
	
	
	/**
	 * 更新区划信息
	 */
	private void updateReigon(){
		Button updateBtn=(Button) this.findViewById(R.id.settings_update_region);
		updateBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					RegionDaoImpl rdImp=new RegionDaoImpl();
					// Runs on the UI thread. The success toast only means clear() returned without
					// throwing.
					rdImp.clear();
					activity.toast("更新区划成功!");
				} catch (Exception e) {
					activity.toast("更新区划失败！");
				}
				
			}
		});
	}
	/**
	 * 设置列表大小
	 */
	private void setCount() {
		RadioGroup countSelect = (RadioGroup) findViewById(R.id.setttings_count);
		RadioButton rb10 = (RadioButton) findViewById(R.id.settings_count_10);
		RadioButton rb20 = (RadioButton) findViewById(R.id.settings_count_20);
		RadioButton rb30 = (RadioButton) findViewById(R.id.settings_count_30);

		// Any stored value other than 10, 20 or 30 checks the 20 button. For example, 15 shows 20
		// as checked, but nothing is saved until the user picks a button.
		int count = Config.getCount();

		switch (count) {
		case 10:
			rb10.setChecked(true);
			break;
		case 20:
			rb20.setChecked(true);
			break;
		case 30:
			rb30.setChecked(true);
			break;
		default:
			rb20.setChecked(true);
			break;
		}

		// The listener is attached after the initial setChecked, so restoring the saved value does
		// not write it back.
		countSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Button selected = (Button) findViewById(checkedId);
				// The page size is parsed from the button's label, so each count button's text
				// must be a plain integer; otherwise parseInt throws inside the listener.
				Config.saveCount(Integer.parseInt(selected.getText().toString()));
			}
		});
	}
	
	private void updateRegion(){
		TextView regionVersions = (TextView) findViewById(R.id.settings_region_versions);
		// Appending "" turns the version into a string before it is shown.
		regionVersions.setText(Config.getRegionVer() + "");
		
		View checkVersions = findViewById(R.id.settings_check_region);
		// Each tap starts a new CheckRegionVersionThread; the CheckRegionVersionHandler built for
		// this activity receives its outcome.
		checkVersions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 更新区划
				new CheckRegionVersionThread(new CheckRegionVersionHandler(activity)).start();
			}
		});
	}
	
	private void updateCode(){
		TextView codeVersions = (TextView) findViewById(R.id.settings_code_versions);
		codeVersions.setText(Config.getItemVer() + "");
		
		View checkCode = findViewById(R.id.settings_check_code);
		// Same pattern as the region check: each tap starts a new thread that reports to a
		// CheckItemVersionHandler.
		checkCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 检查代码版本
				new CheckItemVersionThread(new CheckItemVersionHandler(activity)).start();
			}
		});
	}
	
	/**
	 * 展示软件原版本信息
	 */
	private void showSoftVersions(){
		// 显示版本信息
		TextView text = (TextView) findViewById(R.id.settings_soft_versions);
		try {
			// Flags 0 asks only for the basic package info of this app. If the package cannot be
			// found, "1.0.0" is shown instead.
			PackageInfo info = getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			text.setText(info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			text.setText("1.0.0");
		}
	}
	
	/**
	 * 点击浏览升级日志
	 */
	private void watchUpdateLog(){
		View logVerTxt = findViewById(R.id.settings_update_log);
		logVerTxt.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Hands UpdateLog.class to the inherited skip helper to open the log screen.
				skip(UpdateLog.class);
			}
		});
	}
	
	/*
	 * 检查软件版本信息,点击更新应用
	 */
	private void updateSoftVersions(){
		ImageView image = (ImageView) findViewById(R.id.settings_check_soft);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// checkVersion runs off the UI thread. Its result travels as a message, because
				// showUpdateDialog is then called from handleMessage on the activity's thread.
				new Thread() {
					@Override
					public void run() {
						try {
							if (up.checkVersion()) {
								handler.sendEmptyMessage(1);
							} else {
								handler.sendEmptyMessage(0);
							}
						} catch (Exception e) {
							Debug.e(e);
							// A failure is reported the same way as "no update" (0), so the user
							// sees nothing.
							handler.sendEmptyMessage(0);
						}
					}
				}.start();
			}
		});
	}

	/**
	 * 修改密码（"修改密码"一行的 android:onClick）：原密码与两次一致的新密码，以摘要提交，原密码由服务器核对
	 */
	public void changePassword(View v) {
		// Each tap on the row builds a new dialog; the listener below reads only from that
		// dialog's fields.
		final Dialog dialog = new Dialog(this);
		dialog.setTitle("修改密码");
		dialog.setContentView(R.layout.frag_settings_changepass_dialog);
		dialog.findViewById(R.id.settings_change_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View b) {
				try {
					String oldPass = ViewUtil.getValue(dialog.findViewById(R.id.settings_old_pass));
					String newPass = ViewUtil.getValue(dialog.findViewById(R.id.settings_new_pass));
					// The checks run in order: both fields must be non-empty, then the
					// confirmation must equal the new password. Only then is the request built.
					if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass)) {
						toast("请输入原密码和新密码");
					} else if (!newPass.equals(ViewUtil.getValue(dialog.findViewById(R.id.settings_sure_pass)))) {
						toast("两次输入的新密码不一致");
					} else {
						JSONObject pwd = new JSONObject();
						pwd.put("userName", user.getUserName());
						pwd.put("bh", user.getBh());
						// Both passwords are sent only as PFSecurityUtil digests, never as the
						// typed text.
						pwd.put("oldPwd", PFSecurityUtil.getDigest(oldPass));
						pwd.put("newPwd", PFSecurityUtil.getDigest(newPass));
						// The progress indicator is shown before the task starts; the task is
						// given the dialog along with the request.
						showProgress("正在修改密码");
						new ModifyPasswordTask(activity, dialog).execute(pwd);
					}
				} catch (Exception e) {
					Debug.e(e);
				}
			}
		});
		dialog.show();
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleBar.setTitle("设置");
	}
}
