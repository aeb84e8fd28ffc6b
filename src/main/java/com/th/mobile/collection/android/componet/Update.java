/*
 * Handles app updates. checkVersion reads the installed version, stores it through Config and asks
 * the remote UpdateService. It returns true only when the call succeeds and the response content,
 * kept as the download url, is not empty. showUpdateDialog uses that url, so it needs a successful
 * checkVersion first. install opens the given file with the package-archive MIME type.
 */
package com.th.mobile.collection.android.componet;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.config.Config;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.server.service.UpdateService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.io.File;

public class Update {

	private BaseActivity activity;

	private UpdateService service;

	private String url;

	public Update(BaseActivity activity) {
		service = ServiceFactory.getService(UpdateService.class);
		this.activity = activity;
	}

	public boolean checkVersion() {
		boolean isSuccess = false;
		try {
			// 检查版本升级信息
			int version = StringUtil.toVersionCode(AppUtil.getApkVersion(activity));
			// 保存本地版本号
			Config.saveApkVer(version);
			ServiceResponse resp = service.checkVersion(version);
			if (resp.isSuccess()) {
				url = StringUtil.toString(resp.getContent());
				if (!TextUtils.isEmpty(url)) {
					isSuccess = true;
				}
			}
		} catch (Exception e) {
			// Any failure (version parse, config save, remote call) is logged and leaves the
			// result false.
			Debug.e(e);
		}
		return isSuccess;
	}

	public void showUpdateDialog() {
		DownloadDialog dialog = new DownloadDialog(activity, url);
		dialog.show();
	}

	public void install(File file) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// The package-archive MIME type together with ACTION_VIEW is what hands the file to
		// Android's package installer.
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

}
