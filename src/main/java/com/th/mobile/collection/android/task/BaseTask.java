/*
 * Runs work off the UI thread and sends either the result or any failure back to the activity on
 * the UI thread. The doInBackground step passes only the first parameter to doExecute. If
 * doExecute throws, the exception is stored and the task cancels itself. AsyncTask then calls
 * onCancelled instead of onPostExecute, and onCancelled reports the stored error. If doResult
 * itself throws, the exception goes to the same handler, doException. That handler turns a failure
 * into a toast and, for session exceptions, sends the user back to login.
 */
package com.th.mobile.collection.android.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.th.mobile.collection.android.activity.Portal;
import com.th.mobile.collection.android.activity.base.BaseActivity;
import com.th.mobile.collection.android.ex.ClientException;
import com.th.mobile.collection.android.util.AppUtil;
import com.th.mobile.collection.android.util.Debug;
import com.th.mobile.collection.android.util.Util;
import com.th.mobile.collection.server.service.core.ServiceException;

import java.net.SocketTimeoutException;

/**
 * 所有异步处理类的基类
 *
 * @param <Params> 输入参数类型
 * @param <Progress> 进度返回类型
 * @param <Result> 处理结果类型
 */
public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	protected BaseActivity activity;
	/**
	 * Cleared on cancellation, so onPostExecute does nothing after a cancel.
	 */
	private boolean doAfterExecute = true;
	/**
	 * Stored from the background thread and read in onCancelled on the UI thread.
	 */
	private Throwable e;
	
	public BaseTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Result doInBackground(Params... params) {
		Result result = null;
		try {
			// Extra parameters beyond the first are ignored, and an empty params array yields
			// doExecute(null).
			result = Util.isEmpty(params) ? doExecute(null) : doExecute(params[0]);
		} catch (Exception e) {
			this.e = e;
			// cancel(false) does not interrupt the thread; it only routes completion to
			// onCancelled.
			cancel(false);
		}
		return result;
	}

	@Override
	protected void onPostExecute(Result result) {
		if(! doAfterExecute ){
			return;
		}
		try {
			doResult(result);
		} catch (Exception e) {
			doException(e);
		}
	}

	@Override
	protected void onCancelled() {
		doAfterExecute = false;
		// A cancel from outside leaves e null, so nothing is reported.
		if(e != null){
			doException(e);
		}
	}
	
	protected void doException(Throwable e){
		Debug.e(e);
		activity.dismissProgress();
		// Unwraps only one level, so a cause nested deeper is not inspected.
		Throwable cause = e.getCause() == null ? e : e.getCause();

		activity.dismissProgress();
		// Connectivity is checked first, so with no network every failure shows the same message.
		if (!AppUtil.isConnected(activity)) {
			activity.toast("当前无网络连接!");
		} else if ("com.th.mobile.collection.server.service.core.SessionDisconnectException"
				.equals(cause.getMessage())
				|| "com.th.mobile.collection.server.service.core.SessionDisconnectException"
						.equals(cause.getClass().getName())) {
			activity.toast("对不起，服务器重启，请重新登陆!");
			activity.getApp().removeAll();
			activity.skip(Portal.class);
		} else if ("com.th.mobile.collection.server.service.core.SessionTimeOutException"
				.equals(cause.getMessage())
				|| "com.th.mobile.collection.server.service.core.SessionTimeOutException"
						.equals(cause.getClass().getName())) {
			activity.toast("长时间未操作，请重新登陆!");
			activity.getApp().removeAll();
			activity.skip(Portal.class);
		} else if (cause instanceof SocketTimeoutException) {
			activity.toast("连接超时，请稍后重试");
		} else if (cause instanceof ServiceException) {
			if (TextUtils.isEmpty(cause.getMessage())) {
				activity.toast("服务器异常，请稍后重试");
			}else{
				activity.toast(cause.getMessage());
			}
		}else if(e instanceof ClientException){
			activity.toast("客户端异常:" + e.getMessage());
		}else{
			activity.toast("客户端异常");
		}
	}

	public abstract Result doExecute(Params params) throws Exception;

	public abstract void doResult(Result result) throws Exception;
}
