/*
 * Wraps the login tip text and progress bar of the given activity: showTips sets and shows the
 * text, applies the caller's visibility to the progress bar and also toasts the same text, while
 * clear hides both and blanks the text.
 */
package com.th.mobile.collection.android.componet;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

public class PortalTips {

	private TextView loginTips;

	private ProgressBar progress;

	private BaseActivity activity;

	public PortalTips(BaseActivity activity) {
		loginTips = (TextView) activity.findViewById(R.id.login_tips);
		progress = (ProgressBar) activity.findViewById(R.id.login_progress_bar);
		this.activity = activity;
	}

	public void showTips(String tips, int visibility) {
		progress.setVisibility(visibility);
		loginTips.setVisibility(TextView.VISIBLE);
		loginTips.setText(tips);
		activity.toast(tips);
	}

	// 隐藏提示信息
	public void clear() {
		progress.setVisibility(ProgressBar.INVISIBLE);
		loginTips.setText("");
		loginTips.setVisibility(TextView.INVISIBLE);
	}

	// 显示异常信息
	public void exception(Throwable e) {
		// getMessage() may be null for some throwables, and that value reaches both setText and
		// the toast; the progress bar is hidden.
		showTips(e.getMessage(), ProgressBar.INVISIBLE);
	}

}
