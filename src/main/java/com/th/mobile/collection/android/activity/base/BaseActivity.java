/*
 * Base for every screen: onCreate registers the activity with ScpipApplication, and onDestroy
 * closes any progress dialog and then removes the activity again, so subclasses must call through
 * to both. The TitleBar exists only after a subclass calls initTitle. One ProgressDialog is
 * created lazily and reused, and toasts are posted to the UI thread. The navigation helpers pass
 * arguments under the keys "0", "1" and so on. As a QueryHolder it keeps the QueryDialog last
 * handed to setDialog and forwards select clicks to it.
 */
package com.th.mobile.collection.android.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.th.mobile.collection.android.application.ScpipApplication;
import com.th.mobile.collection.android.componet.TitleBar;
import com.th.mobile.collection.android.query.QueryDialog;
import com.th.mobile.collection.android.query.QueryHolder;
import com.th.mobile.collection.android.thread.BaseThread;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.vo.sys.FunctionItem;

import java.io.Serializable;

/**
 * 所有界面的基类：注册到Application，提供标题栏、提示、进度框与界面跳转
 */
public class BaseActivity extends Activity implements QueryHolder {

	/**
	 * Alias of this for anonymous listeners in subclasses, where a bare this would mean the
	 * listener.
	 */
	protected BaseActivity activity = this;
	protected ScpipApplication app;
	protected TitleBar titleBar;
	private ProgressDialog progress;
	private QueryDialog<?> dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (ScpipApplication) getApplication();
		app.register(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing before removal keeps the dialog from staying attached to a window that is
		// being destroyed.
		dismissProgress();
		app.remove(this);
		super.onDestroy();
	}

	protected void initTitle() {
		titleBar = new TitleBar(this);
		titleBar.showBack();
	}

	public TitleBar getTitleBar() {
		return titleBar;
	}

	public ScpipApplication getApp() {
		return app;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// titleBar stays null until initTitle runs, so a setTitle before that only changes the
		// window title.
		if (titleBar != null) {
			titleBar.setTitle(String.valueOf(title));
		}
	}

	public View makeView(int layoutId) {
		// Inflated with no parent, so layout params on the root of the layout file are not applied
		// until the view is added to a container.
		return getLayoutInflater().inflate(layoutId, null);
	}

	public int getColorRes(int id) {
		return getResources().getColor(id);
	}

	public Drawable getDrawableRes(int id) {
		return getResources().getDrawable(id);
	}

	public void toast(Object msg) {
		toast(String.valueOf(msg), Toast.LENGTH_SHORT);
	}

	public void toast(String msg) {
		toast(msg, Toast.LENGTH_SHORT);
	}

	public void toast(final String msg, final int duration) {
		// Posting through runOnUiThread lets worker threads and handlers call toast directly.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BaseActivity.this, msg, duration).show();
			}
		});
	}

	public void showProgress() {
		showProgress("请稍后...");
	}

	public void showProgress(String msg) {
		showProgress(msg, true);
	}

	/**
	 * A call while the dialog is already showing only replaces its message and cancelable flag, so
	 * a second dialog is never stacked on top.
	 */
	public void showProgress(String msg, boolean cancelable) {
		if (progress == null) {
			progress = new ProgressDialog(this);
		}
		progress.setMessage(msg);
		progress.setCancelable(cancelable);
		if (!progress.isShowing()) {
			progress.show();
		}
	}

	public void dismissProgress() {
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
	}

	public void execute(BaseThread thread) {
		thread.start();
	}

	/**
	 * 跳转到指定界面，参数依次以"0"、"1"...为键放入Intent
	 */
	public void skip(Class<?> cls, Serializable... extras) {
		Intent intent = new Intent(this, cls);
		// Example: skip(X.class, a, b) puts a under "0" and b under "1"; the target reads them
		// back by index, as UpdatePeople does with "0".
		for (int i = 0; i < extras.length; i++) {
			intent.putExtra(String.valueOf(i), extras[i]);
		}
		startActivity(intent);
	}

	/**
	 * 按功能项的action（界面类名）跳转，功能项作为参数"0"传入
	 */
	public void skip(String action, FunctionItem item) {
		try {
			// Searches the activities declared for this package, matching on the simple class name
			// after the last dot; a match is started by class, with the item as extra "0".
			ActivityInfo[] activities = getPackageManager().getPackageInfo(getPackageName(),
					PackageManager.GET_ACTIVITIES).activities;
			for (ActivityInfo info : activities) {
				if (info.name.endsWith("." + action)) {
					skip(Class.forName(info.name), item);
					return;
				}
			}
			// With no declared match, the action is used as an Intent action string; if nothing
			// handles it, startActivity throws and the catch shows the not-yet-available toast.
			Intent intent = new Intent(action);
			intent.putExtra("0", item);
			startActivity(intent);
		} catch (Exception e) {
			Debug.e(e);
			toast("该功能暂未开放");
		}
	}

	@Override
	public void select(View v) {
		dialog.select(v);
	}

	@Override
	public void setDialog(QueryDialog<?> dialog) {
		this.dialog = dialog;
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}

	/**
	 * Does nothing here; its View parameter lets it serve as a click handler that subclasses can
	 * override.
	 */
	public void help(View v) {
	}
}
