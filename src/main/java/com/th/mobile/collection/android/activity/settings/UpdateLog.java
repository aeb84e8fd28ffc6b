/*
 * Screen that shows the update log, an HTML page bundled in the app's assets, in a WebView.
 */
package com.th.mobile.collection.android.activity.settings;

import android.os.Bundle;
import android.webkit.WebView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.activity.base.BaseActivity;

/**
 * 浏览升级日志
 */
public class UpdateLog extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_update_log);
		initTitle();
		WebView webView = (WebView) findViewById(R.id.log_view);
		webView.loadUrl("file:///android_asset/page/update_log.html");
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		// setTitle also puts the title on titleBar (see BaseActivity.setTitle).
		setTitle("升级日志");
	}
}
