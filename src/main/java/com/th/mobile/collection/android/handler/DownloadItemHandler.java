/*
 * Reacts to the result message of the code-table download. On success it stores the new version in
 * Config, shows a toast and updates the version label if the current screen has one. Failures go
 * to dealException, which shows a fixed toast.
 */
package com.th.mobile.collection.android.handler;

import android.os.Message;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.config.Config;

/**
 * 下载代码表
 */
public class DownloadItemHandler extends BaseHandler {

	public DownloadItemHandler(BaseActivity activity) {
		super(activity);
	}

	/**
	 * The base dismisses the progress that CheckItemVersionHandler opened; what 0 carries the
	 * downloaded version, which is saved here.
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what) {
		case HandlerCode.DOWNLOAD_ITEM_SUCCESS:
			// msg.obj must print as a decimal integer, otherwise parseInt throws
			// NumberFormatException out of handleMessage. The same text is then shown unchanged in
			// the label.
			Config.saveItemVer(Integer.parseInt(msg.obj.toString()));
			activity.toast("更新代码表成功");
			updateView(msg.obj.toString());
			break;
		}
	}
	
	/**
	 * findViewById returns null when the current layout has no settings_code_versions view, so on
	 * other screens only the saved version and the toast take effect.
	 */
	private void updateView(String code) {
		TextView codeVersions = (TextView) activity.findViewById(R.id.settings_code_versions);
		if(codeVersions!=null){
			codeVersions.setText(code);
		}
	}
	
	@Override
	protected void dealException(Throwable e) {
		// Shows one fixed text whatever the exception is; the exception's message is not shown.
		activity.toast("下载代码表失败");
	}
}
