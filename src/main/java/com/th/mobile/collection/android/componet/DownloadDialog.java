/*
 * Shows a non-cancellable dialog offering the newer APK at the given URL, fetches its release
 * notes on a background thread, and on request downloads the file to the icon folder and opens the
 * package installer. Worker threads never touch views; they post codes to the handler h, which
 * updates buttons, progress and text. Negative codes are control events, 1 carries the notes, and
 * any other value is the running byte count.
 */
package com.th.mobile.collection.android.componet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.mobile.collection.android.R;
import com.th.mobile.collection.android.constant.SysConst;
import com.th.mobile.collection.android.remote.service.ServiceFactory;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.StringUtil;
import com.th.mobile.collection.server.service.UpdateService;
import com.th.mobile.collection.server.service.core.ServiceResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadDialog extends Dialog {
	private final int ERROR = -1;
	private final int DONE = -2;
	private final int PRE = -3;
	private final int GET_INFO = 1;

	private TextView tv;// 进度文本
	private Button start;// 下载开始
	private Button delay;// 稍后提示
	private ProgressBar pb;// 进度条
	private TextView info;// 更新信息
	private TextView tips;// 提示

	private String url;
	private int total;
	private int done;
	private String path;
	private String versionName;

	private Activity context;// 上下文

	public DownloadDialog(Activity context, String url) {
		super(context);
		this.context = context;
		this.url = url;
		// For a URL ending in app_2.3.apk the file is saved as ICON_FOLDER + app_2.3.apk and
		// versionName becomes 2.3, the text between the last underscore and the last dot.
		int i = url.lastIndexOf("/");// 获取文件名称
		String apkName = url.substring(i + 1);
		path = SysConst.ICON_FOLDER + apkName;
		versionName = apkName
				.substring(apkName.lastIndexOf("_") + 1, apkName.lastIndexOf("."));

		setTitle("发现新版本：" + versionName);

		setCancelable(false);
		setContentView(R.layout.frag_download_apk_dialog);
		pb = (ProgressBar) findViewById(R.id.download_progress_bar);
		tv = (TextView) findViewById(R.id.download_progress);
		info = (TextView) findViewById(R.id.download_info);
		tips = (TextView) findViewById(R.id.download_tips);
		start = (Button) findViewById(R.id.download_start);
		delay = (Button) findViewById(R.id.download_delay);

		// When the server version is newer in its first or second part, the later button is hidden
		// and the user can only download.
		if (mustUpdate()) {
			delay.setVisibility(View.GONE);
		}

		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				download();
			}
		});

		delay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// h is a field initializer, so it already exists when this thread runs; the notes request
		// sends the numeric form of versionName.
		new Thread() {
			@Override
			public void run() {
				UpdateService service = ServiceFactory
						.getService(UpdateService.class);
				try {
					ServiceResponse resp = service
							.getUpdateInfo(StringUtil.toVersionCode(versionName));
					if (resp.isSuccess()) {
						Message msg = new Message();
						msg.obj = resp.getContent();
						msg.what = GET_INFO;
						h.sendMessage(msg);
					}
				} catch (Exception e) {
					Debug.log(e);
				}
			}
		}.start();
	}

	public void updateProgress(int done) {
		// Float division keeps the fraction, so 512 of 2048 bytes gives 25; total is above zero
		// here because download sends ERROR and stops when it is below 1.
		pb.setProgress((int) (((float) done / total) * 100));
		tv.setText("已下载：" + done + "/" + total);
	}

	public void install() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public void download() {
		new Thread("DownloadApk") {

			@Override
			public void run() {
				try {
					URL u = new URL(url);
					URLConnection conn = u.openConnection();
					InputStream is = conn.getInputStream();
					total = conn.getContentLength();
					// PRE is sent before the length check, so the buttons are disabled even on
					// failure and then re-enabled by the ERROR that follows.
					h.sendEmptyMessage(PRE);
					if (total < 1 || is == null) {
						h.sendEmptyMessage(ERROR);
						return;
					}
					FileOutputStream fos = new FileOutputStream(path);
					byte[] bytes = new byte[1024];
					int len;
					done = 0;
					while ((len = is.read(bytes)) != -1) {
						fos.write(bytes, 0, len);
						fos.flush();
						done += len;
						// Each chunk of up to 1024 bytes sends the running total as the message
						// code, which the handler's default branch treats as progress.
						h.sendEmptyMessage(done);
					}

					h.sendEmptyMessage(DONE);
					is.close();
					fos.close();
				} catch (Exception e) {
					h.sendEmptyMessage(ERROR);
					Debug.e(e);
				}
			}

		}.start();
	}

	private boolean mustUpdate() {
		Debug.log("serverNum:" + versionName);
		String clientApkVerion = AppUtil.getApkVersion(context);
		// Both versions must have at least two dot-separated numeric parts; client 2.1 against
		// server 2.3 gives true, client 3.0 against server 2.9 gives false.
		String[] clientParts = clientApkVerion.split("[.]");
		String[] serverParts = versionName.split("[.]");
		int clientMajor = Integer.parseInt(clientParts[0]);
		int serverMajor = Integer.parseInt(serverParts[0]);
		if (clientMajor != serverMajor) {
			return clientMajor < serverMajor;
		}

		return Integer.parseInt(clientParts[1]) < Integer.parseInt(serverParts[1]);
	}

	/**
	 * Created with no Looper argument, so it handles messages on the thread that builds the
	 * dialog.
	 */
	private Handler h = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case PRE:// 开始下载
				start.setEnabled(false);
				delay.setEnabled(false);
				break;
			case ERROR:// 下载失败
				tips.setVisibility(View.VISIBLE);
				start.setEnabled(true);
				delay.setVisibility(View.VISIBLE);
				delay.setEnabled(true);
				break;
			case DONE:// 下载成功
				dismiss();
				install();
				break;
			case GET_INFO:
				info.setText(StringUtil.toString(msg.obj));
				break;
			default:// 下载进度更新
				tips.setVisibility(View.GONE);
				start.setEnabled(false);
				updateProgress(msg.what);
				break;
			}
		}
	};
}
